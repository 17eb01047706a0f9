package app.focus.plant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.focus.FocusSettingActivity;
import com.raldator.focus.bean.TreeBean;
import com.raldator.focus.bean.VipEvent;
import com.raldator.focus.ui.R;
import com.raldator.zh.bafenyilib.base.BFYBaseFragment;
import com.bumptech.glide.Glide;

import com.blankj.utilcode.util.ActivityUtils;

import io.realm.RealmResults;
import io.realm.Realm;

import io.realm.RealmQuery;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.AnyLayer;

public class FocusAchievementFragment extends BFYBaseFragment implements AchievementAdapter.AchievementListener, TreeAdapter.ItemClickListener {

    public RecyclerView achievementList;
    public AchievementAdapter treeAdapter;
    public Realm realm;
    public TreeAdapter unlockAdapter;
    public int selectedPosition = 0;
    public RealmResults<TreeBean> trees;
    public AnyLayer treeDialog;
    /**
     * Set in onViewCreated before super, and initBaseView dereferences it.
     */
    public View rootView;

    @Override
    public int getBaseLayoutId() { return R.layout.fragment_focus_achievement; }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        achievementList = rootView.findViewById(R.id.rvAchievementItem);
        // Paired with unregister in onDestroyView; registering the same subscriber twice makes
        // EventBus throw.
        EventBus.getDefault().register(this);
        realm = Realm.getDefaultInstance();
        // Both adapters are built over this same trees result.
        trees = realm.where(TreeBean.class).findAll();
        treeAdapter = new AchievementAdapter(requireActivity(), trees, this); 
        achievementList.setAdapter(treeAdapter);
        unlockAdapter = new TreeAdapter(requireActivity(), trees, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        realm.beginTransaction();
        // On every resume each tree gets isVipUnlock set to true. Then the query and the adapter
        // are rebuilt and reattached.
        for (int i = 0; i < trees.size(); i++) {
            TreeBean tree = trees.get(i);
            Objects.requireNonNull(tree).realmSet$isVipUnlock(true);
            realm.insertOrUpdate(tree);
        }
        realm.commitTransaction();
        trees = realm.where(TreeBean.class).findAll();
        treeAdapter = new AchievementAdapter(requireActivity(), trees, this); 
        achievementList.setAdapter(treeAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipEvent event) {
    }

    @Override
    public void onItemClicked(int position) {
        // Set before the dialog shows, because bindTreeInfo and the Intent extras read it.
        selectedPosition = position;
        unlockAdapter.notifyItemChanged(position);
        showUnlockDialog();
    }

    /**
     * The back key closes this dialog but outside taps do not.
     */
    public final void showUnlockDialog() {
        AnyLayer.with(requireActivity())
                .contentView(R.layout.dialog_go_plant_focus)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(true)
                .backgroundColorInt(ContextCompat.getColor(requireActivity(), R.color.bg_30000))
                .bindData(this::bindTreeInfo)
                .onClick(R.id.tvOpen, this::openSettingFromDialog)
                .onClick(R.id.ivDismiss, (layer, v) -> layer.dismiss())
                .show();
    }

    /**
     * The tree is looked up again by the selected tree's name. requireNonNull throws if the name
     * or the lookup result is null.
     */
    private void bindTreeInfo(AnyLayer layer) {
        TextView treeName = (TextView) layer.getView(R.id.tvTreeName);
        ImageView treeType = (ImageView) layer.getView(R.id.ivTreeType);
        RealmQuery<TreeBean> query = realm.where(TreeBean.class);
        query.equalTo("name", String.valueOf(Objects.requireNonNull(trees.get(selectedPosition)).realmGet$name()));
        TreeBean treeBean = query.findFirst();
        treeName.setText(Objects.requireNonNull(treeBean).realmGet$name());
        FocusUtils.setTreeIcon(Objects.requireNonNull(treeBean.realmGet$name()),treeType);
    }

    private void openSettingFromDialog(AnyLayer layer, View view) {
        // Returns without dismissing the dialog when the top activity is a FocusSettingActivity.
        if (ActivityUtils.getTopActivity() instanceof FocusSettingActivity) return;
        Intent intent = new Intent(requireActivity(), FocusSettingActivity.class);
        intent.putExtra("currentPos", selectedPosition);
        intent.putExtra("fromAch", true);
        startActivity(intent);
        layer.dismiss();
    }


    public final void showTreeDialog() {

        // Taps on rtl_main dismiss. The empty handler on llt_center takes taps on the centre area
        // so they do not reach it.
        treeDialog = AnyLayer.with(requireActivity())
                .contentView(R.layout.dialog_show_trees_new_focus)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .backgroundColorInt(ContextCompat.getColor(requireActivity(), R.color.bg_60000))
                .bindData(this::bindUnlockDialog)
                .onClick(R.id.lnUnlockTree, this::openSettingAndRefresh)
                .onClickToDismiss(R.id.rtl_main)
                .onClick(R.id.llt_center, (layer, v) -> {
                });
        treeDialog.show();
     
    }

    private void openSettingAndRefresh(AnyLayer layer, View view) {
        // Runs even when the early return below skips opening the settings screen.
        unlockAdapter.notifyDataSetChanged();
        if (ActivityUtils.getTopActivity() instanceof FocusSettingActivity) return;
        Intent intent = new Intent(requireActivity(), FocusSettingActivity.class);
        intent.putExtra("currentPos", selectedPosition);
        intent.putExtra("fromAch", true);
        startActivity(intent);
        layer.dismiss();
    }

    public final void bindUnlockDialog(AnyLayer layer) {
        // An empty result would make trees.get throw, so no view is touched in that case.
        if (trees.isEmpty()) return;

        TextView unlockTree = (TextView) layer.getView(R.id.tvUnlockTree);
        ImageView ivAd = (ImageView) layer.getView(R.id.ivAd);
        unlockTree.setText(R.string.go_get_1);
        ivAd.setVisibility(View.GONE);
        ImageView ivPreview = (ImageView) layer.getView(R.id.ivTreePreview);
        // Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this).load(trees.get(selectedPosition).realmGet$previewUrl()).into(ivPreview);
    }

    @Override
    public void onTreeSelected(int position) {
        // Both this and onItemClicked overwrite selectedPosition; only the dialog they open
        // differs.
        selectedPosition = position;
        showTreeDialog();
    }

    @Override
    public void onViewCreated(@NonNull View rootViews, Bundle savedInstanceState) {
        // Assigned before super so rootView is already set for anything the base class runs from
        // here.
        rootView = rootViews;
        super.onViewCreated(rootView, savedInstanceState);
    }
}
