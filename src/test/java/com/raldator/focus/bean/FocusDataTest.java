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

import io.realm.RealmResults;
import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class FocusDataTest {
    /**
     * Picture URLs carry this prefix. Stripping it gives the path AssetManager.open() takes, which
     * throws if the file is missing.
     */
    private static final String ASSET = "file:///android_asset/";
    private final Context context = RuntimeEnvironment.getApplication();

    private void load(Realm realm, Class<? extends io.realm.RealmModel> clazz, String asset) throws IOException {
        try (InputStream in = context.getAssets().open(asset)) {
            realm.beginTransaction();
            // Realm writes must happen inside a transaction.
            realm.createAllFromJson(clazz, in);
            realm.commitTransaction();
        }
    }

    @Test
    public void seedFilesGiveTheDefaultTreeAndTrackWithTheirPictures() throws IOException {
        Realm realm = Realm.getDefaultInstance();
        load(realm, TreeBean.class, "tree.json");
        load(realm, MusicBean.class, "music.json");
        RealmResults<TreeBean> trees = realm.where(TreeBean.class).findAll();
        // Each tree brings exactly 4 states. The last, index 3, uses the album picture.
        assertEquals(trees.size() * 4, realm.where(TreeStateBean.class).findAll().size());
        for (TreeBean tree : trees) {
            assertEquals(4, tree.realmGet$state().size());
            assertEquals(tree.realmGet$albumUrl(), ((TreeStateBean) tree.realmGet$state().get(3)).realmGet$picUrl());
            for (Object state : tree.realmGet$state()) {
                context.getAssets().open(((TreeStateBean) state).realmGet$picUrl().substring(ASSET.length())).close();
            }
            context.getAssets().open(tree.realmGet$previewUrl().substring(ASSET.length())).close();
        }
        MusicBean track = realm.where(MusicBean.class).equalTo("name", context.getString(R.string.test_music_name)).findFirst();
        // playUrl is already a bare asset path.
        context.getAssets().open(track.realmGet$playUrl()).close();
        context.getAssets().open(track.realmGet$picUrl().substring(ASSET.length())).close();
        // Exactly one track is free or VIP-unlocked, and it is the test track.
        RealmResults<MusicBean> free = realm.where(MusicBean.class).equalTo("isLock", false).or().equalTo("isVipUnlock", true).findAll();
        assertEquals(1, free.size());
        assertSame(track, free.get(0));
        assertNotNull(realm.where(TreeBean.class).equalTo("name", context.getString(R.string.free_tree_name)).findFirst());
    }
}
