package app.focus.plant;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.focus.bean.MusicBean;
import com.raldator.focus.ui.R;
import com.raldator.zh.bafenyilib.base.BFYBaseFragment;

import java.util.List;

import io.realm.Realm;

/**
 * The shop's music page: every track's card.
 */
public class MusicShopFragment extends BFYBaseFragment {
    public View rootView;

    @Override
    public int getBaseLayoutId() {
        return R.layout.fragment_shop_list_focus;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // Every track, unfiltered, as live Realm results.
        List<MusicBean> music = Realm.getDefaultInstance().where(MusicBean.class).findAll();
        RecyclerView list = rootView.findViewById(R.id.rvShopItem);
        list.setAdapter(new MusicCardAdapter(requireActivity(), music, music, null));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Set before super, since initBaseView reads rootView.
        rootView = view;
        super.onViewCreated(view, savedInstanceState);
    }
}
