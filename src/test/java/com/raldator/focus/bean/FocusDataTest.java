package com.raldator.focus.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.vr9.cv62.tvl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;

import app.realm.focus.i0;
import app.realm.focus.x;

@RunWith(RobolectricTestRunner.class)
public class FocusDataTest {
    private static final String ASSET = "file:///android_asset/";
    private final Context context = RuntimeEnvironment.getApplication();

    private void load(x realm, Class<? extends app.realm.focus.d0> clazz, String asset) throws IOException {
        try (InputStream in = context.getAssets().open(asset)) {
            realm.a();
            realm.a(clazz, in);
            realm.j();
        }
    }

    @Test
    public void seedFilesGiveTheDefaultTreeAndTrackWithTheirPictures() throws IOException {
        x realm = x.E();
        load(realm, TreeBean.class, "tree.json");
        load(realm, MusicBean.class, "music.json");
        i0<TreeBean> trees = realm.c(TreeBean.class).a();
        assertEquals(trees.size() * 4, realm.c(TreeStateBean.class).a().size());
        for (TreeBean tree : trees) {
            assertEquals(4, tree.realmGet$state().size());
            assertEquals(tree.realmGet$albumUrl(), ((TreeStateBean) tree.realmGet$state().get(3)).realmGet$picUrl());
            for (Object state : tree.realmGet$state()) {
                context.getAssets().open(((TreeStateBean) state).realmGet$picUrl().substring(ASSET.length())).close();
            }
            context.getAssets().open(tree.realmGet$previewUrl().substring(ASSET.length())).close();
        }
        MusicBean track = realm.c(MusicBean.class).b("name", context.getString(R.string.test_music_name)).b();
        context.getAssets().open(track.realmGet$playUrl()).close();
        context.getAssets().open(track.realmGet$picUrl().substring(ASSET.length())).close();
        i0<MusicBean> free = realm.c(MusicBean.class).a("isLock", false).f().a("isVipUnlock", true).a();
        assertEquals(1, free.size());
        assertSame(track, free.get(0));
        assertNotNull(realm.c(TreeBean.class).b("name", context.getString(R.string.free_tree_name)).b());
    }
}
