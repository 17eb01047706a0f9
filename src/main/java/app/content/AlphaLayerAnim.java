/*
 * Supplies the anylayer library with fade animations: a layer view's entry and exit animators both
 * come from AnimHelper's alpha helpers.
 */
package app.content;

import android.animation.Animator;
import android.view.View;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.LayerManager;

public final class AlphaLayerAnim implements LayerManager.IAnim {

    @Override
    public Animator inAnim(View target) {
        return AnimHelper.createAlphaInAnim(target);
    }

    @Override
    public Animator outAnim(View target) {
        return AnimHelper.createAlphaOutAnim(target);
    }

}
