package app.focus.plant;

import com.raldator.focus.bean.TreeBean;
import com.raldator.focus.bean.TreeStateBean;

import app.realm.focus.w;

import java.util.Objects;

public class TreeStateUtils {

    public static TreeStateBean getState(TreeBean tree, int position) {
        // Throws NullPointerException when the entry at position is null.
        return (TreeStateBean) Objects.requireNonNull(tree.realmGet$state().get(position));
    }

    public static TreeStateBean getTreeState(TreeBean tree, int position) {
        return getState(tree, position);
    }

    public static String getRealmFieldName(w proxyState) {
        return proxyState.d().b().f();
    }
}
