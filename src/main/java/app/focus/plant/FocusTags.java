package app.focus.plant;

import com.raldator.focus.ui.R;

/**
 * The focus tags: names and colour drawables at the same index. Index 0 is the default tag, then
 * the eight the settings map to 1..8 (tagNameToIndex).
 */
public class FocusTags {
    /**
     * Index i here and in tagColors is one tag; keep both in the same order.
     */
    public static final String[] tagNames = {"默认", "学习", "运动", "休息", "娱乐", "社交", "工作", "游戏", "其他"};
    public static final int[] tagColors = {R.drawable.shape_tag_default_focus, R.drawable.shape_tag_study_focus,
            R.drawable.shape_tag_sport_focus, R.drawable.shape_tag_rest_focus, R.drawable.shape_tag_fun_focus,
            R.drawable.shape_tag_social_focus, R.drawable.shape_tag_work_focus, R.drawable.shape_tag_game_focus,
            R.drawable.shape_tag_other_focus};
    /**
     * These are the same arrays under other names, not copies; a write through one shows in all.
     */
    public static final String[] ALL_TAG_NAMES = tagNames;
    public static final int[] TAG_BG_RES = tagColors;
    public static final String[] names = tagNames;
    // one cover for each track of music.json
    public static final int[] coverIcons = {R.mipmap.ic_music_disc_focus, R.mipmap.ic_music_disc_focus,
            R.mipmap.ic_music_disc_focus};
}
