package app.focus.plant;

import com.raldator.focus.bean.TreeBean;

import app.realm.focus.w;

import java.util.Objects;

public class TreeStateUtils {

    public static Object getStateItem(TreeBean tree, int position) {
        // Throws NullPointerException when the entry at position is null.
        return Objects.requireNonNull(tree.realmGet$state().get(position));
    }

    public static String getRealmFieldName(w proxyState) {
        return proxyState.d().b().f();
    }
}
