package app.focus.plant;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.focus.bean.TreeBean;
import com.raldator.focus.ui.R;
import com.raldator.zh.bafenyilib.base.BFYBaseFragment;

import io.realm.Realm;

/**
 * The shop's tree page: every tree's card.
 */
public class TreeFragment extends BFYBaseFragment {
    public View rootView;

    @Override
    public int getBaseLayoutId() {
        return R.layout.fragment_shop_list_focus;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        RecyclerView list = rootView.findViewById(R.id.rvShopItem);
        // Every tree, unfiltered, as live Realm results.
        list.setAdapter(new TreeAdapter(requireActivity(), Realm.getDefaultInstance().where(TreeBean.class).findAll(), null));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Set before super, since initBaseView reads rootView.
        rootView = view;
        super.onViewCreated(view, savedInstanceState);
    }
}
