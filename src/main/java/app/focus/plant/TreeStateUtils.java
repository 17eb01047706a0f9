package app.focus.plant;

import com.raldator.focus.bean.TreeBean;
import com.raldator.focus.bean.TreeStateBean;

import io.realm.ProxyState;

import java.util.Objects;

public class TreeStateUtils {

    public static TreeStateBean getState(TreeBean tree, int position) {
        // Throws NullPointerException when the entry at position is null.
        return (TreeStateBean) Objects.requireNonNull(tree.realmGet$state().get(position));
    }

    public static TreeStateBean getTreeState(TreeBean tree, int position) {
        return getState(tree, position);
    }

    public static String getRealmFieldName(ProxyState proxyState) {
        return proxyState.getRow$realm().getTable().getName();
    }
}
