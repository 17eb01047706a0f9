/*
 * Maps FocusResultBean objects to a twelve-column Realm table: eleven scalar columns plus a "tag"
 * list that links to TagBean rows. FocusResultBeanColumnInfo holds column keys resolved against
 * the schema that c() declares, and each proxy instance reads and writes its row through its
 * ProxyState using those keys. Static methods a and b copy an unmanaged object into a Realm
 * through OsObjectBuilder; insert and the row-key a variant write rows through native Table
 * setters; a JsonReader variant builds an unmanaged object and copies it in. Every copy and insert
 * path shares a cache map from source objects to their copy or row key, so objects already handled
 * are reused rather than written again.
 */
package app.realm.focus;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.raldator.focus.bean.FocusResultBean;
import com.raldator.focus.bean.TagBean;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.focus.plant.TreeStateUtils;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * 专注结果
 */
public class FocusResultBeanProxy extends FocusResultBean
    implements RealmObjectProxy, FocusResultInterface {

    /**
     * Holds one column key per persisted field of the "FocusResultBean" schema. The column keys
     * follow the schema order built in c(). Adding a field means updating the
     * constructor, the copy method, the count passed to super and the counts in c().
     */
    public static final class FocusResultBeanColumnInfo extends ColumnInfo {
        /**
         * Each key is assigned in the constructor from the matching schema property and is
         * overwritten by the copy method a; getters, setters and the static writers all index the
         * row with these keys.
         */
        public long treeTypeColumnKey;
        public long isSuccessColumnKey;
        public long settingTimeColumnKey;
        public long timeColumnKey;
        public long startTimeColumnKey;
        public long endTimeColumnKey;
        public long timeStrColumnKey;
        public long musicTypeColumnKey;
        public long playUrlColumnKey;
        public long tagNameColumnKey;
        public long tagColorColumnKey;
        public long tagColumnKey;

        /**
         * Passes "FocusResultBean" to schemaInfo.a and hands the result to each addColumnDetails
         * call, using the same name for the Java field and the stored column.
         */
        public FocusResultBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 passed here matches the twelve addColumnDetails calls below and the twelve
            // properties that c() declares.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FocusResultBean");
            this.treeTypeColumnKey = addColumnDetails("treeType", "treeType", objectSchemaInfo);
            this.isSuccessColumnKey = addColumnDetails("isSuccess", "isSuccess", objectSchemaInfo);
            this.settingTimeColumnKey = addColumnDetails("settingTime", "settingTime", objectSchemaInfo);
            this.timeColumnKey = addColumnDetails("time", "time", objectSchemaInfo);
            this.startTimeColumnKey = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeColumnKey = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.timeStrColumnKey = addColumnDetails("timeStr", "timeStr", objectSchemaInfo);
            this.musicTypeColumnKey = addColumnDetails("musicType", "musicType", objectSchemaInfo);
            this.playUrlColumnKey = addColumnDetails("playUrl", "playUrl", objectSchemaInfo);
            this.tagNameColumnKey = addColumnDetails("tagName", "tagName", objectSchemaInfo);
            this.tagColorColumnKey = addColumnDetails("tagColor", "tagColor", objectSchemaInfo);
            this.tagColumnKey = addColumnDetails("tag", "tag", objectSchemaInfo);
        }

        /**
         * Copies all twelve keys from src into dst; both arguments must be
         * FocusResultBeanColumnInfo, otherwise the casts throw ClassCastException.
         */
        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
            final FocusResultBeanColumnInfo srcInfo = (FocusResultBeanColumnInfo) src;
            final FocusResultBeanColumnInfo dstInfo = (FocusResultBeanColumnInfo) dst;
            dstInfo.treeTypeColumnKey = srcInfo.treeTypeColumnKey;
            dstInfo.isSuccessColumnKey = srcInfo.isSuccessColumnKey;
            dstInfo.settingTimeColumnKey = srcInfo.settingTimeColumnKey;
            dstInfo.timeColumnKey = srcInfo.timeColumnKey;
            dstInfo.startTimeColumnKey = srcInfo.startTimeColumnKey;
            dstInfo.endTimeColumnKey = srcInfo.endTimeColumnKey;
            dstInfo.timeStrColumnKey = srcInfo.timeStrColumnKey;
            dstInfo.musicTypeColumnKey = srcInfo.musicTypeColumnKey;
            dstInfo.playUrlColumnKey = srcInfo.playUrlColumnKey;
            dstInfo.tagNameColumnKey = srcInfo.tagNameColumnKey;
            dstInfo.tagColorColumnKey = srcInfo.tagColorColumnKey;
            dstInfo.tagColumnKey = srcInfo.tagColumnKey;
        }
    }

    /**
     * Built once when the class initializes by running c(); d() returns this same instance rather
     * than building a new one.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = c();

    /**
     * Taken from the thread's object context in realm$injectObjectContext; every accessor depends
     * on it being set before use.
     */
    public FocusResultBeanColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and b() returns it as is, so b() can return
     * null before injection.
     */
    public ProxyState<FocusResultBean> proxyState;
    /**
     * Caches the wrapper that realmGet$tag creates, so every list returned for this proxy shares
     * one instance.
     */
    public RealmList<TagBean> tagList;

    public FocusResultBeanProxy() {
        proxyState.k();
    }

    /**
     * Fills columnInfo and proxyState from the context held in BaseRealm.k; the early return keeps
     * a second call from replacing state that is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // a(BaseRealm, Row) places the column info in this same context before it constructs the
        // proxy, so context.c() yields FocusResultBeanColumnInfo here.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.columnInfo = (FocusResultBeanColumnInfo) context.c();
        // The new ProxyState wraps this proxy, then receives four values from the context; the
        // accessors below reach the realm and the row through it.
        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Each getter calls proxyState.c().f() before it touches the row, then reads the row with one
     * column key; String getters cast the result and may return null, because c() declares these
     * columns with the final flag false.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$treeType() {
        proxyState.c().f();
        return (java.lang.String) proxyState.getRow$realm().m(columnInfo.treeTypeColumnKey);
    }

    /**
     * The same two-branch shape is used by every setter below. When proxyState.f() is true and proxyState.a() is
     * false, the value is dropped without any write or error.
     */
    @Override
    public void realmSet$treeType(String value) {
        // The first branch writes through row.b(), passing the row's key from row.d() and a final
        // true argument; the else branch calls proxyState.c().f() and then writes on the row
        // itself.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null string takes an overload with no value argument here, and row.i(key) in the
            // else branch, instead of passing null to the value overload.
            if (value == null) {
                row.b().a(columnInfo.treeTypeColumnKey, row.d(), true);
            } else {
                row.b().a(columnInfo.treeTypeColumnKey, row.d(), value, true);
            }
        } else {
            // Same order as the getters: proxyState.c().f() runs first, then the write.
            proxyState.c().f();
            if (value == null) {
                proxyState.getRow$realm().i(columnInfo.treeTypeColumnKey);
            } else {
                proxyState.getRow$realm().a(columnInfo.treeTypeColumnKey, value);
            }
        }
    }

    /**
     * isSuccess has no null path, because it is a primitive and c() declares it with the final
     * flag true.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isSuccess() {
        proxyState.c().f();
        return (boolean) proxyState.getRow$realm().c(columnInfo.isSuccessColumnKey);
    }

    /**
     * Primitive setters have no null case, so each branch makes a single write call with the
     * value.
     */
    @Override
    public void realmSet$isSuccess(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.b().a(columnInfo.isSuccessColumnKey, row.d(), value, true);
        } else {
            proxyState.c().f();
            proxyState.getRow$realm().a(columnInfo.isSuccessColumnKey, value);
        }
    }

    /**
     * The row's value is cast to long; settingTime, time, startTime and endTime all use this path
     * with their own column keys.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$settingTime() {
        proxyState.c().f();
        return (long) proxyState.getRow$realm().d(columnInfo.settingTimeColumnKey);
    }

    @Override
    public void realmSet$settingTime(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.b().a(columnInfo.settingTimeColumnKey, row.d(), value, true);
        } else {
            proxyState.c().f();
            proxyState.getRow$realm().a(columnInfo.settingTimeColumnKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$time() {
        proxyState.c().f();
        return (long) proxyState.getRow$realm().d(columnInfo.timeColumnKey);
    }

    @Override
    public void realmSet$time(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.b().a(columnInfo.timeColumnKey, row.d(), value, true);
        } else {
            proxyState.c().f();
            proxyState.getRow$realm().a(columnInfo.timeColumnKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$startTime() {
        proxyState.c().f();
        return (long) proxyState.getRow$realm().d(columnInfo.startTimeColumnKey);
    }

    @Override
    public void realmSet$startTime(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.b().a(columnInfo.startTimeColumnKey, row.d(), value, true);
        } else {
            proxyState.c().f();
            proxyState.getRow$realm().a(columnInfo.startTimeColumnKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$endTime() {
        proxyState.c().f();
        return (long) proxyState.getRow$realm().d(columnInfo.endTimeColumnKey);
    }

    @Override
    public void realmSet$endTime(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.b().a(columnInfo.endTimeColumnKey, row.d(), value, true);
        } else {
            proxyState.c().f();
            proxyState.getRow$realm().a(columnInfo.endTimeColumnKey, value);
        }
    }

    /**
     * May return null: timeStr is a nullable STRING column in c(), and the JSON reader accepts
     * null for it.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$timeStr() {
        proxyState.c().f();
        return (java.lang.String) proxyState.getRow$realm().m(columnInfo.timeStrColumnKey);
    }

    @Override
    public void realmSet$timeStr(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.timeStrColumnKey, row.d(), true);
            } else {
                row.b().a(columnInfo.timeStrColumnKey, row.d(), value, true);
            }
        } else {
            proxyState.c().f();
            if (value == null) {
                proxyState.getRow$realm().i(columnInfo.timeStrColumnKey);
            } else {
                proxyState.getRow$realm().a(columnInfo.timeStrColumnKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$musicType() {
        proxyState.c().f();
        return (java.lang.String) proxyState.getRow$realm().m(columnInfo.musicTypeColumnKey);
    }

    @Override
    public void realmSet$musicType(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.musicTypeColumnKey, row.d(), true);
            } else {
                row.b().a(columnInfo.musicTypeColumnKey, row.d(), value, true);
            }
        } else {
            proxyState.c().f();
            if (value == null) {
                proxyState.getRow$realm().i(columnInfo.musicTypeColumnKey);
            } else {
                proxyState.getRow$realm().a(columnInfo.musicTypeColumnKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$playUrl() {
        proxyState.c().f();
        return (java.lang.String) proxyState.getRow$realm().m(columnInfo.playUrlColumnKey);
    }

    @Override
    public void realmSet$playUrl(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.playUrlColumnKey, row.d(), true);
            } else {
                row.b().a(columnInfo.playUrlColumnKey, row.d(), value, true);
            }
        } else {
            proxyState.c().f();
            if (value == null) {
                proxyState.getRow$realm().i(columnInfo.playUrlColumnKey);
            } else {
                proxyState.getRow$realm().a(columnInfo.playUrlColumnKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$tagName() {
        proxyState.c().f();
        return (java.lang.String) proxyState.getRow$realm().m(columnInfo.tagNameColumnKey);
    }

    @Override
    public void realmSet$tagName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.tagNameColumnKey, row.d(), true);
            } else {
                row.b().a(columnInfo.tagNameColumnKey, row.d(), value, true);
            }
        } else {
            proxyState.c().f();
            if (value == null) {
                proxyState.getRow$realm().i(columnInfo.tagNameColumnKey);
            } else {
                proxyState.getRow$realm().a(columnInfo.tagNameColumnKey, value);
            }
        }
    }

    /**
     * tagColor is declared as an INTEGER column like the long fields, and the getter casts the
     * row's value to int; when that value is a long, narrowing keeps the low 32 bits, so
     * 4294967297 would come back as 1.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$tagColor() {
        proxyState.c().f();
        return (int) proxyState.getRow$realm().d(columnInfo.tagColorColumnKey);
    }

    @Override
    public void realmSet$tagColor(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.b().a(columnInfo.tagColorColumnKey, row.d(), value, true);
        } else {
            proxyState.c().f();
            proxyState.getRow$realm().a(columnInfo.tagColorColumnKey, value);
        }
    }

    /**
     * The list wrapper is created on first access and kept in tagList, so later calls return
     * that same instance.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<TagBean> realmGet$tag() {
        // On the first call, after proxyState.c().f(), the list is built from the OsList that
        // row.e returns for the tag column together with the realm from proxyState.c().
        proxyState.c().f();
        if (tagList != null) {
            return tagList;
        }
        tagList = new RealmList<TagBean>(TagBean.class, proxyState.getRow$realm().e(columnInfo.tagColumnKey), proxyState.c());
        return tagList;
    }

    @Override
    public void realmSet$tag(RealmList<TagBean> value) {
        // In the first branch, a list holding unmanaged TagBean items is rebuilt before any link
        // is written.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // If "tag" is listed in proxyState.b(), the call returns and leaves the list as it is.
            if (proxyState.b().contains("tag")) {
                return;
            }
            // This runs only when value is not null and value.d() returns false. The caller's list
            // is left as it is; a new RealmList takes its place in the local variable.
            if (value != null && !value.d()) {
                final Realm realm = (Realm) proxyState.c();
                final RealmList<TagBean> original = value;
                value = new RealmList<>();
                for (TagBean item : original) {
                    // A null or managed item is added unchanged. Any other item is replaced by the
                    // result of realm.a(item) with no import flags.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        // Both branches meet here. After proxyState.c().f(), the link list is taken from the row's
        // tag column.
        proxyState.c().f();
        OsList links = proxyState.getRow$realm().e(columnInfo.tagColumnKey);
        // Sizes 3 and 3 lead to three in-place d(i, key) calls. Sizes 2 and 3 lead to links.d()
        // and then two b(key) appends.
        if (value != null && value.size() == links.e()) {
            // For lists of equal lengths, set each element directly.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element goes to proxyState.a before its key is read, and then it is cast to
                // RealmObjectProxy; an element that is not a proxy throws ClassCastException. The
                // key comes from b().d().d(), the same expression insert returns for a managed
                // object.
                proxyState.a(linkedObject);
                links.d(i, ((RealmObjectProxy) linkedObject).b().d().d());
            }
        } else {
            // A null value still reaches links.d() before the method returns, so null and a size
            // mismatch share this call.
            links.d();
            if (value == null) {
                return;
            }
            // Otherwise we need to add all objects to the underlying list.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                links.b(((RealmObjectProxy) linkedObject).b().d().d());
            }
        }
    }

    /**
     * Returns the ProxyState that realm$injectObjectContext created; the static methods below call
     * it on other proxies to reach their realm and row.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Declares the stored schema in the same order as the column info constructor; renaming or
     * adding a property needs matching changes here, in the constructor, in the copy method and in
     * both counts of 12.
     */
    public static OsObjectSchemaInfo c() {
        // The 12 is the total number of properties added below, and it must match super(12).
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("FocusResultBean", false, 12, 0);
        builder.a("treeType", RealmFieldType.STRING, false, false, false);
        // The final true appears only on the six primitive fields (isSuccess, settingTime, time,
        // startTime, endTime, tagColor); the five String fields pass false, and these are the same
        // six fields the JSON reader refuses to set to null.
        builder.a("isSuccess", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("settingTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("time", RealmFieldType.INTEGER, false, false, true);
        builder.a("startTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("endTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("timeStr", RealmFieldType.STRING, false, false, false);
        builder.a("musicType", RealmFieldType.STRING, false, false, false);
        builder.a("playUrl", RealmFieldType.STRING, false, false, false);
        builder.a("tagName", RealmFieldType.STRING, false, false, false);
        builder.a("tagColor", RealmFieldType.INTEGER, false, false, true);
        // Declares tag as a LIST column that links to the "TagBean" schema, which realmGet$tag and
        // the static writers fill with TagBean row keys.
        builder.a("tag", RealmFieldType.LIST, "TagBean");
        return builder.a();
    }

    /**
     * Returns the schema built once by c(), so callers share one instance.
     */
    public static OsObjectSchemaInfo d() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from the schema each time, with no caching.
     */
    public static FocusResultBeanColumnInfo a(OsSchemaInfo schemaInfo) {
        return new FocusResultBeanColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context gets the realm, the row, this
     * class's column info, false and an empty list before construction, and context.a() is called
     * once the proxy exists.
     */
    public static FocusResultBeanProxy a(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // realm.x().a(FocusResultBean.class) gives the column info that the insert methods cast to
        // FocusResultBeanColumnInfo, and that realm$injectObjectContext later reads back through
        // context.c().
        context.a(realm, row, realm.x().a(FocusResultBean.class), false, Collections.<String>emptyList());
        FocusResultBeanProxy obj = new FocusResultBeanProxy();
        context.a();
        return obj;
    }

    /**
     * Picks how to bring newObject into realm, in order: throw, return it unchanged, return a
     * cached copy, or make a new copy through a. A frozen proxy skips the first two checks and is
     * always copied.
     */
    @SuppressWarnings("cast")
    public static FocusResultBean b(Realm realm, FocusResultBeanColumnInfo columnInfo, FocusResultBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Throws when newObject is an unfrozen proxy whose realm has a b field that differs from
        // realm.b.
        if (newObject instanceof RealmObjectProxy
                && !RealmObject.isFrozen(newObject)
                && ((RealmObjectProxy) newObject).b().c() != null
                && ((RealmObjectProxy) newObject).b().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An unfrozen proxy whose realm's w() equals realm.w() is already in this realm, so it is
        // returned without copying.
        if (newObject instanceof RealmObjectProxy
                && !RealmObject.isFrozen(newObject)
                && ((RealmObjectProxy) newObject).b().c() != null
                && ((RealmObjectProxy) newObject).b().c().w().equals(realm.w())) {
            return newObject;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A source object met earlier in this copy returns its earlier copy, so a source that
        // appears twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FocusResultBean) cachedRealmObject;
        } else {
            return a(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    /**
     * Copies newObject into a new row and returns the managed proxy. The update flag is not used
     * for this object's own columns; it is only passed on to v0.b for tag items.
     */
    public static FocusResultBean a(Realm realm, FocusResultBeanColumnInfo columnInfo, FocusResultBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FocusResultBean) cachedRealmObject;
        }

        // The scalar values go into an OsObjectBuilder for the FocusResultBean table with the
        // caller's flags, and the row is created in one step at builder.a().
        Table table = realm.b(FocusResultBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.treeTypeColumnKey, newObject.realmGet$treeType());
        // Primitive values are boxed before being handed to the builder; the String values are
        // passed as they are, including null.
        builder.a(columnInfo.isSuccessColumnKey, Boolean.valueOf(newObject.realmGet$isSuccess()));
        builder.a(columnInfo.settingTimeColumnKey, Long.valueOf(newObject.realmGet$settingTime()));
        builder.a(columnInfo.timeColumnKey, Long.valueOf(newObject.realmGet$time()));
        builder.a(columnInfo.startTimeColumnKey, Long.valueOf(newObject.realmGet$startTime()));
        builder.a(columnInfo.endTimeColumnKey, Long.valueOf(newObject.realmGet$endTime()));
        builder.a(columnInfo.timeStrColumnKey, newObject.realmGet$timeStr());
        builder.a(columnInfo.musicTypeColumnKey, newObject.realmGet$musicType());
        builder.a(columnInfo.playUrlColumnKey, newObject.realmGet$playUrl());
        builder.a(columnInfo.tagNameColumnKey, newObject.realmGet$tagName());
        builder.a(columnInfo.tagColorColumnKey, Integer.valueOf(newObject.realmGet$tagColor()));

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.a();
        // The new row is wrapped through a(realm, row), so the copy is a proxy set up through the
        // thread-local context.
        FocusResultBeanProxy realmObjectCopy = a(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<TagBean> tagList = newObject.realmGet$tag();
        // A null tag list on the source leaves the new row's tag list as the builder created it.
        if (tagList != null) {
            RealmList<TagBean> tagRealmList = realmObjectCopy.realmGet$tag();
            // The proxy's list is cleared before copying, so it ends up with exactly the source's
            // items in the source's order.
            tagRealmList.clear();
            for (int i = 0; i < tagList.size(); i++) {
                TagBean tagItem = tagList.get(i);
                // A TagBean already in the cache is linked to its earlier copy rather than being
                // copied again.
                TagBean cachetag = (TagBean) cache.get(tagItem);
                if (cachetag != null) {
                    tagRealmList.add(cachetag);
                } else {
                    // Any other TagBean goes to v0.b with the TagBean column info, the same update
                    // flag, the shared cache and the flags, and the result is added to the list.
                    tagRealmList.add(v0.b(realm, (v0.a) realm.x().a(TagBean.class), tagItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object through native setters and returns its row key. A managed object from the
     * same realm returns its existing key and nothing is written.
     */
    public static long insert(Realm realm, FocusResultBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).b().d().d();
        }
        Table table = realm.b(FocusResultBean.class);
        long tableNativePtr = table.getNativePtr();
        FocusResultBeanColumnInfo columnInfo = (FocusResultBeanColumnInfo) realm.x().a(FocusResultBean.class);
        // A new row is created, and its key goes into the cache before any column is set, just as
        // the copy path caches before linking.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$treeType = object.realmGet$treeType();
        // A null String is skipped, so the column keeps whatever value the new row was created
        // with.
        if (realmGet$treeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.treeTypeColumnKey, objKey, realmGet$treeType, false);
        }
        // Primitive columns are always written, so a Java default such as 0 or false is stored as
        // is.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSuccessColumnKey, objKey, object.realmGet$isSuccess(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.settingTimeColumnKey, objKey, object.realmGet$settingTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeColumnKey, objKey, object.realmGet$time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColumnKey, objKey, object.realmGet$startTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColumnKey, objKey, object.realmGet$endTime(), false);
        String realmGet$timeStr = object.realmGet$timeStr();
        if (realmGet$timeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStrColumnKey, objKey, realmGet$timeStr, false);
        }
        String realmGet$musicType = object.realmGet$musicType();
        if (realmGet$musicType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicTypeColumnKey, objKey, realmGet$musicType, false);
        }
        String realmGet$playUrl = object.realmGet$playUrl();
        if (realmGet$playUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playUrlColumnKey, objKey, realmGet$playUrl, false);
        }
        String realmGet$tagName = object.realmGet$tagName();
        if (realmGet$tagName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagNameColumnKey, objKey, realmGet$tagName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tagColorColumnKey, objKey, object.realmGet$tagColor(), false);
        RealmList<TagBean> tagList = object.realmGet$tag();
        // A null tag list writes no links; otherwise each item is appended in the list's order.
        if (tagList != null) {
            // The OsList is opened on the new row's tag column, using table.e(objKey).
            OsList osList = new OsList(table.e(objKey), columnInfo.tagColumnKey);
            for (TagBean tagItem : tagList) {
                // A TagBean that is already cached reuses its key; otherwise v0.insert writes it
                // with the same cache and returns a key, which is then appended.
                Long cacheItemIndexSign = cache.get(tagItem);
                if (cacheItemIndexSign == null) {
                    cacheItemIndexSign = v0.insert(realm, tagItem, cache);
                }
                osList.b(cacheItemIndexSign);
            }
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are resolved once
     * for the whole iterator, and each object then follows the same steps as the single-object
     * insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(FocusResultBean.class);
        long tableNativePtr = table.getNativePtr();
        FocusResultBeanColumnInfo columnInfo = (FocusResultBeanColumnInfo) realm.x().a(FocusResultBean.class);
        while (objects.hasNext()) {
            // Every element is cast to FocusResultBean, so an element of another model type throws
            // ClassCastException.
            FocusResultBean object = (FocusResultBean) objects.next();
            // An object that is already cached is skipped, so a duplicate in the iterator, or one
            // written earlier with the same cache, produces one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object from this realm is recorded with its existing key and not written
            // again, so later links to it use that key.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().w().equals(realm.w())) {
                cache.put(object, ((RealmObjectProxy) object).b().d().d());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$treeType = object.realmGet$treeType();
            if (realmGet$treeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.treeTypeColumnKey, objKey, realmGet$treeType, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSuccessColumnKey, objKey, object.realmGet$isSuccess(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.settingTimeColumnKey, objKey, object.realmGet$settingTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timeColumnKey, objKey, object.realmGet$time(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColumnKey, objKey, object.realmGet$startTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColumnKey, objKey, object.realmGet$endTime(), false);
            String realmGet$timeStr = object.realmGet$timeStr();
            if (realmGet$timeStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeStrColumnKey, objKey, realmGet$timeStr, false);
            }
            String realmGet$musicType = object.realmGet$musicType();
            if (realmGet$musicType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.musicTypeColumnKey, objKey, realmGet$musicType, false);
            }
            String realmGet$playUrl = object.realmGet$playUrl();
            if (realmGet$playUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.playUrlColumnKey, objKey, realmGet$playUrl, false);
            }
            String realmGet$tagName = object.realmGet$tagName();
            if (realmGet$tagName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagNameColumnKey, objKey, realmGet$tagName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.tagColorColumnKey, objKey, object.realmGet$tagColor(), false);
            RealmList<TagBean> tagList = object.realmGet$tag();
            if (tagList != null) {
                OsList osList = new OsList(table.e(objKey), columnInfo.tagColumnKey);
                for (TagBean tagItem : tagList) {
                    Long cacheItemIndexSign = cache.get(tagItem);
                    if (cacheItemIndexSign == null) {
                        cacheItemIndexSign = v0.insert(realm, tagItem, cache);
                    }
                    osList.b(cacheItemIndexSign);
                }
            }
        }
    }

    /**
     * Same steps as the single-object insert, but a null String writes an explicit null through
     * nativeSetNull instead of skipping, and the tag list is written through the same-size or
     * clear-then-append logic that realmSet$tag uses, with v0.a for items that are not cached.
     */
    public static long a(Realm realm, FocusResultBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).b().d().d();
        }
        Table table = realm.b(FocusResultBean.class);
        long tableNativePtr = table.getNativePtr();
        FocusResultBeanColumnInfo columnInfo = (FocusResultBeanColumnInfo) realm.x().a(FocusResultBean.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$treeType = object.realmGet$treeType();
        // Unlike insert, every nullable column gets a write, so null and non-null values both end
        // up stored explicitly.
        if (realmGet$treeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.treeTypeColumnKey, objKey, realmGet$treeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.treeTypeColumnKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSuccessColumnKey, objKey, object.realmGet$isSuccess(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.settingTimeColumnKey, objKey, object.realmGet$settingTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeColumnKey, objKey, object.realmGet$time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColumnKey, objKey, object.realmGet$startTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColumnKey, objKey, object.realmGet$endTime(), false);
        String realmGet$timeStr = object.realmGet$timeStr();
        if (realmGet$timeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStrColumnKey, objKey, realmGet$timeStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStrColumnKey, objKey, false);
        }
        String realmGet$musicType = object.realmGet$musicType();
        if (realmGet$musicType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.musicTypeColumnKey, objKey, realmGet$musicType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.musicTypeColumnKey, objKey, false);
        }
        String realmGet$playUrl = object.realmGet$playUrl();
        if (realmGet$playUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playUrlColumnKey, objKey, realmGet$playUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.playUrlColumnKey, objKey, false);
        }
        String realmGet$tagName = object.realmGet$tagName();
        if (realmGet$tagName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagNameColumnKey, objKey, realmGet$tagName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagNameColumnKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.tagColorColumnKey, objKey, object.realmGet$tagColor(), false);
        // The OsList is opened even when the source list is null, because the else branch below
        // still calls osList.d() on it.
        OsList osList = new OsList(table.e(objKey), columnInfo.tagColumnKey);
        RealmList<TagBean> tagList = object.realmGet$tag();
        // When the sizes match, each index is set in place through d(i, key); otherwise the list
        // goes through osList.d() and each item is appended in order.
        if (tagList != null && tagList.size() == osList.e()) {
            int objectCount = tagList.size();
            for (int i = 0; i < objectCount; i++) {
                TagBean tagItem = tagList.get(i);
                Long cacheItemIndexSign = cache.get(tagItem);
                if (cacheItemIndexSign == null) {
                    cacheItemIndexSign = v0.a(realm, tagItem, cache);
                }
                osList.d(i, cacheItemIndexSign);
            }
        } else {
            // A null source list stops after osList.d(), with nothing appended.
            osList.d();
            if (tagList != null) {
                for (TagBean tagItem : tagList) {
                    Long cacheItemIndexSign = cache.get(tagItem);
                    if (cacheItemIndexSign == null) {
                        cacheItemIndexSign = v0.a(realm, tagItem, cache);
                    }
                    osList.b(cacheItemIndexSign);
                }
            }
        }
        return objKey;
    }

    /**
     * Reads one JSON object into an unmanaged FocusResultBean and copies it into realm with
     * realm.a and no import flags. Keys that are absent leave the bean's defaults, unknown keys
     * are skipped, and the first bad value aborts the whole call before anything is copied.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FocusResultBean a(Realm realm, JsonReader reader) {
        try {
            // The bean starts unmanaged, so every realmSet$ call below runs on the bean's own
            // setters rather than the proxy setters above.
            FocusResultBean obj = new FocusResultBean();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("treeType")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$treeType(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$treeType(null);
                    }
                } else if (name.equals("isSuccess")) {
                    // A null for any of the six primitive fields is consumed with skipValue and
                    // then rejected. For example, {"treeType":"x","isSuccess":null} fails here
                    // after treeType is set, and realm.a is never reached.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'isSuccess' to null.");
                    } else {
                        obj.realmSet$isSuccess((boolean) reader.nextBoolean());
                    }
                } else if (name.equals("settingTime")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'settingTime' to null.");
                    } else {
                        obj.realmSet$settingTime((long) reader.nextLong());
                    }
                } else if (name.equals("time")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
                    } else {
                        obj.realmSet$time((long) reader.nextLong());
                    }
                } else if (name.equals("startTime")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'startTime' to null.");
                    } else {
                        obj.realmSet$startTime((long) reader.nextLong());
                    }
                } else if (name.equals("endTime")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'endTime' to null.");
                    } else {
                        obj.realmSet$endTime((long) reader.nextLong());
                    }
                } else if (name.equals("timeStr")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$timeStr(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$timeStr(null);
                    }
                } else if (name.equals("musicType")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$musicType(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$musicType(null);
                    }
                } else if (name.equals("playUrl")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$playUrl(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$playUrl(null);
                    }
                } else if (name.equals("tagName")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$tagName(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$tagName(null);
                    }
                } else if (name.equals("tagColor")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'tagColor' to null.");
                    } else {
                        obj.realmSet$tagColor((int) reader.nextInt());
                    }
                } else if (name.equals("tag")) {
                    // A JSON null sets the tag field to null, which differs from an empty array:
                    // [] yields an empty list.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$tag(null);
                    } else {
                        // The list is set first and then filled through realmGet$tag(); each array
                        // element is read by v0.a(realm, reader) and added in array order.
                        obj.realmSet$tag(new RealmList<TagBean>());
                        reader.beginArray();
                        while (reader.hasNext()) {
                            TagBean item = v0.a(realm, reader);
                            obj.realmGet$tag().add(item);
                        }
                        reader.endArray();
                    }
                } else {
                    // skipValue consumes the whole value of an unknown key, nested objects and
                    // arrays included, so parsing continues at the next key.
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Only after endObject succeeds is the bean copied into the realm; the caller gets the
            // object that realm.a returns, not obj.
            return realm.a(obj, new ImportFlag[0]);
        } catch (Throwable thrown) {
            // Any Throwable, including the reader's IOException, leaves through rethrow$ unchanged
            // and unwrapped, even though the method declares no checked exception.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure, the cast to T does nothing at run time; the call site infers T as
        // RuntimeException, so the compiler asks for no throws clause. The declared return type
        // only lets callers write it as a throw statement, since this line always throws.
        throw (T) thrown;
    }

    /**
     * Prints every field of a valid proxy, for example FocusResultBean =
     * proxy[{treeType:oak},{isSuccess:true},...,{tag:RealmList<TagBean>[2]}].
     */
    @Override
    public String toString() {
        // This check comes first, so an object that is no longer valid prints as "Invalid object"
        // without calling any getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each String getter is called twice, once for the null test and once for the value, and
        // null prints as the text "null".
        StringBuilder stringBuilder = new StringBuilder("FocusResultBean = proxy[");
        stringBuilder.append("{treeType:");
        stringBuilder.append(realmGet$treeType() != null ? realmGet$treeType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSuccess:");
        stringBuilder.append(realmGet$isSuccess());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{settingTime:");
        stringBuilder.append(realmGet$settingTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(realmGet$endTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeStr:");
        stringBuilder.append(realmGet$timeStr() != null ? realmGet$timeStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{musicType:");
        stringBuilder.append(realmGet$musicType() != null ? realmGet$musicType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playUrl:");
        stringBuilder.append(realmGet$playUrl() != null ? realmGet$playUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagName:");
        stringBuilder.append(realmGet$tagName() != null ? realmGet$tagName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagColor:");
        stringBuilder.append(realmGet$tagColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag:");
        // The tag list is shown only by its size, and calling realmGet$tag here builds and caches
        // the list wrapper if it did not exist yet.
        stringBuilder.append("RealmList<TagBean>[").append(realmGet$tag().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's w() value, the table name from TreeStateUtils.getTableName and the row
     * key. With both names null and row key 5 it gives 31*(31*(31*17)) + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().w();
        String tableName = TreeStateUtils.getTableName(proxyState);
        // Uses only values that equals also compares, so two objects that are equal produce the
        // same hash.
        long rowIndex = proxyState.getRow$realm().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int with XOR of its high and low halves; key 4294967301
        // (2^32 + 5) gives 4294967300 after the XOR, and the int cast leaves 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another FocusResultBeanProxy whose realm has the same w() value, the same A()
     * result and the same version ID, whose table name is the same and whose row key is the same.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so a plain FocusResultBean or any subclass is never equal to a
        // proxy.
        if (o == null || FocusResultBeanProxy.class != o.getClass()) return false;

        FocusResultBeanProxy aFocusResultBean = (FocusResultBeanProxy)o;

        String path = proxyState.c().w();
        String otherPath = aFocusResultBean.b.c().w();
        // The null-safe comparison treats two null values as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Objects whose realms differ in A() are not equal even when they point at the same row.
        if (proxyState.c().A() != aFocusResultBean.b.c().A()) {
            return false;
        }
        // Compares the version ID on each realm's field e, so the same row read at two versions
        // does not count as equal.
        if (!proxyState.c().e.getVersionID().equals(aFocusResultBean.b.c().e.getVersionID())) {
            return false;
        }

        String tableName = TreeStateUtils.getTableName(proxyState);
        String otherTableName = TreeStateUtils.getTableName(aFocusResultBean.b);
        // Table names are compared null-safely, like the realm values above.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last step: the row keys must match, the same value that hashCode mixes in.
        if (proxyState.getRow$realm().d() != aFocusResultBean.b.d().d()) return false;

        return true;
    }
}
