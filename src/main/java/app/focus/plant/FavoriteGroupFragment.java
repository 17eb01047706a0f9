package app.focus.plant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.raldator.focus.FocusPlantingActivity;
import com.raldator.focus.bean.AddGroupEvent;
import com.raldator.focus.bean.FocusSettingBean;
import com.raldator.focus.ui.R;
import com.raldator.zh.bafenyilib.base.BFYBaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.realm.RealmResults;
import io.realm.Realm;

/**
 * 专注 - 我的分组: the saved groups, newest first; "plant" starts a session with one.
 */
public class FavoriteGroupFragment extends BFYBaseFragment implements FavoriteAdapter.OnItemClickListener {
    public View rootView;
    public RealmResults<FocusSettingBean> groups;
    public FavoriteAdapter groupAdapter;

    @Override
    public int getBaseLayoutId() {
        return R.layout.fragment_favorite_group_focus;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView; each view gets one registration.
        EventBus.getDefault().register(this);
        // Live Realm results: new or removed groups appear in this list without a new query.
        groups = Realm.getDefaultInstance().where(FocusSettingBean.class).equalTo("isMyGroup", true).findAll();
        groupAdapter = new FavoriteAdapter(requireActivity(), groups, this);
        ((RecyclerView) rootView.findViewById(R.id.rvGroupItem)).setAdapter(groupAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Set before super, since initBaseView reads rootView and must find it assigned.
        rootView = view;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddGroupEvent event) {
        if (event.isAddGroup) {
            // Redraws every row; the live results already hold the new group.
            groupAdapter.notifyDataSetChanged();
        }
    }

    /** The adapter shows the groups reversed, so display position p is groups[size - 1 - p]. */
    @Override
    public void onItemClick(int position) {
        // With 5 groups, display position 0 is groups[4], the newest.
        FocusSettingBean group = groups.get(groups.size() - 1 - position);
        // Marks focusing, not resting, before the planting screen opens.
        SPUtils.getInstance().put("isResting", false);
        SPUtils.getInstance().put("isFocusing", true);
        Intent intent = new Intent(requireActivity(), FocusPlantingActivity.class);
        intent.putExtra("focusSetting", group);
        startActivity(intent);
    }
}
