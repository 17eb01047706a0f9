/*
 * Backs TreeBean with a database row: getters and setters read and write columns through
 * proxyState and the column keys held in columnInfo, both filled by realm$injectObjectContext from
 * the context that newProxyInstance prepares. Static methods bring data in: copy and copyOrUpdate
 * build a managed object from a plain one through OsObjectBuilder, createFromJson parses a
 * JsonReader into a plain TreeBean and passes it to realm.a, and insert and insertOrUpdate write
 * straight to the table with native setters. The state list links to TreeStateBean rows, so every
 * path hands list elements to TreeStateBeanProxy and checks a cache map keyed by source object
 * before writing an element.
 */
package app.realm.focus;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.raldator.focus.bean.TreeBean;
import com.raldator.focus.bean.TreeStateBean;

import app.focus.plant.TreeStateUtils;

import io.realm.BaseRealm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmFieldType;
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

/**
 * Proxy subclass of TreeBean whose accessors go to the stored row instead of Java fields; callers
 * reach its ProxyState through b(), as copyOrUpdate and insert do with objProxy.b().
 */
@SuppressWarnings("all")
public class TreeBeanProxy extends TreeBean
    implements RealmObjectProxy, TreeBeanInterface {

    /**
     * Holds the seven column keys of the "TreeBean" schema, one per persisted field; the 7 passed
     * to super matches the seven keys assigned in the constructor and declared in
     * createExpectedObjectSchemaInfo.
     */
    public static final class TreeBeanColumnInfo extends ColumnInfo {
        /**
         * Each key is resolved once per schema and then used by every getter, setter, copy and
         * insert path; a key left stale would make those paths address the wrong column.
         */
        public long nameColumnKey;
        public long isLockColumnKey;
        public long amountColumnKey;
        public long albumUrlColumnKey;
        public long stateColumnKey;
        public long previewUrlColumnKey;
        public long isVipUnlockColumnKey;

        public TreeBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TreeBean");
            // Each lookup passes the same name twice and reads it from the "TreeBean" object
            // schema fetched just above.
            this.nameColumnKey = a("name", "name", objectSchemaInfo);
            this.isLockColumnKey = a("isLock", "isLock", objectSchemaInfo);
            this.amountColumnKey = a("amount", "amount", objectSchemaInfo);
            this.albumUrlColumnKey = a("albumUrl", "albumUrl", objectSchemaInfo);
            this.stateColumnKey = a("state", "state", objectSchemaInfo);
            this.previewUrlColumnKey = a("previewUrl", "previewUrl", objectSchemaInfo);
            this.isVipUnlockColumnKey = a("isVipUnlock", "isVipUnlock", objectSchemaInfo);
        }

        /**
         * Copies all seven keys from defaultColumnInfo into userColumnInfo; both casts assume
         * TreeBeanColumnInfo instances, and any other ColumnInfo subclass throws
         * ClassCastException here.
         */
        @Override
        public final void a(ColumnInfo defaultColumnInfo, ColumnInfo userColumnInfo) {
            TreeBeanColumnInfo defaultInfo = (TreeBeanColumnInfo) defaultColumnInfo;
            TreeBeanColumnInfo userInfo = (TreeBeanColumnInfo) userColumnInfo;
            userInfo.nameColumnKey = defaultInfo.nameColumnKey;
            userInfo.isLockColumnKey = defaultInfo.isLockColumnKey;
            userInfo.amountColumnKey = defaultInfo.amountColumnKey;
            userInfo.albumUrlColumnKey = defaultInfo.albumUrlColumnKey;
            userInfo.stateColumnKey = defaultInfo.stateColumnKey;
            userInfo.previewUrlColumnKey = defaultInfo.previewUrlColumnKey;
            userInfo.isVipUnlockColumnKey = defaultInfo.isVipUnlockColumnKey;
        }
    }

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so accessors must
     * not run before injection.
     */
    public TreeBeanColumnInfo columnInfo;
    /**
     * Set once by realm$injectObjectContext, whose null check makes later calls no-ops.
     */
    public ProxyState<TreeBean> proxyState;
    /**
     * Caches the RealmList wrapper made by realmGet$state so repeated reads return the same
     * instance.
     */
    public RealmList<TreeStateBean> stateList;
    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public TreeBeanProxy() {
        proxyState.k();
    }

    @SuppressWarnings("cast")
     public static TreeBean copy(Realm realm, TreeBeanColumnInfo columnInfo, TreeBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TreeBean) cachedRealmObject;
        }
        Table table = realm.b(TreeBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Six scalar columns go into the builder; state is left out because a link list is filled
        // only after the row exists.
        builder.a(columnInfo.nameColumnKey, object.realmGet$name());
        builder.a(columnInfo.isLockColumnKey, object.realmGet$isLock());
        builder.a(columnInfo.amountColumnKey, object.realmGet$amount());
        builder.a(columnInfo.albumUrlColumnKey, object.realmGet$albumUrl());
        builder.a(columnInfo.previewUrlColumnKey, object.realmGet$previewUrl());
        builder.a(columnInfo.isVipUnlockColumnKey, object.realmGet$isVipUnlock());

        // The object goes into cache before its list is walked, so a TreeStateBean path that
        // reaches this object again finds the copy instead of building another.
        TreeBeanProxy realmObject = newProxyInstance(realm, builder.a());
        cache.put(object, realmObject);

        RealmList<TreeStateBean> stateList = object.realmGet$state();
        if (stateList != null) {
            RealmList<TreeStateBean> stateRealmList = realmObject.realmGet$state();
            // The new row's list is emptied first, so the copied list ends up holding exactly the
            // source elements, in source order.
            stateRealmList.clear();
            for (int i = 0; i < stateList.size(); i++) {
                TreeStateBean stateItem = stateList.get(i);
                // An element already in cache is linked as is; others go through
                // TreeStateBeanProxy.copyOrUpdate with the column info that realm.x() returns for
                // TreeStateBean.
                TreeStateBean cachestate = (TreeStateBean) cache.get(stateItem);
                if (cachestate != null) {
                    stateRealmList.add(cachestate);
                } else {
                    stateRealmList.add(TreeStateBeanProxy.copyOrUpdate(realm, (TreeStateBeanProxy.TreeStateBeanColumnInfo) realm.x().a(TreeStateBean.class), stateItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    @SuppressWarnings("cast")
    public static TreeBean copyOrUpdate(Realm realm, TreeBeanColumnInfo columnInfo, TreeBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.b().c() != null) {
                final BaseRealm otherRealm = objProxy.b().c();
                // Differing b fields on the two realms end in IllegalArgumentException rather than
                // a copy, as the message states.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cache is checked again here so an object already copied in this pass is reused
        // rather than given a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TreeBean) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static TreeBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TreeBeanColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the seven properties in the same names that TreeBeanColumnInfo looks up;
        // changing a name or type here without the other side breaks the column-key lookups.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("TreeBean", false, 7, 0);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        // The final flag is true only for isLock, amount and isVipUnlock, the three fields
        // createFromJson refuses to set to null; the string columns pass false.
        builder.a("isLock", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("amount", RealmFieldType.INTEGER, false, false, true);
        builder.a("albumUrl", RealmFieldType.STRING, false, false, false);
        // state is declared as a LIST linked to the "TreeStateBean" class instead of a scalar
        // column.
        builder.a("state", RealmFieldType.LIST, "TreeStateBean");
        builder.a("previewUrl", RealmFieldType.STRING, false, false, false);
        builder.a("isVipUnlock", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so an already injected proxy keeps its original
        // columnInfo and proxyState.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (TreeBeanColumnInfo) context.c();
        proxyState = new ProxyState<TreeBean>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        // Every getter calls proxyState.c().f() before touching the row; strings are read with m,
        // booleans with c.
        proxyState.c().f();
        return (java.lang.String) proxyState.getRow$realm().m(columnInfo.nameColumnKey);
    }

    @Override
    public void realmSet$name(String value) {
        // When proxyState.f() is true the write goes through row.b() with the row's d() key and a
        // true flag, and only if proxyState.a() is also true; otherwise the call returns without
        // writing.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null name is written with the overload that takes no value, which is distinct from
            // storing an empty string.
            if (value == null) {
                row.b().a(columnInfo.nameColumnKey, row.d(), true);
                return;
            }
            row.b().a(columnInfo.nameColumnKey, row.d(), value, true);
            return;
        }
        // Outside the f() branch, null clears the column through i and any other value goes
        // through a.
        proxyState.c().f();
        if (value == null) {
            proxyState.getRow$realm().i(columnInfo.nameColumnKey);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.nameColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isLock() {
        proxyState.c().f();
        return (boolean) proxyState.getRow$realm().c(columnInfo.isLockColumnKey);
    }

    @Override
    public void realmSet$isLock(boolean value) {
        // Primitive setters have no null branch: the boolean or int is always written, through
        // row.b() in the f() branch or the row directly otherwise.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.b().a(columnInfo.isLockColumnKey, row.d(), value, true);
            return;
        }
        proxyState.c().f();
        proxyState.getRow$realm().a(columnInfo.isLockColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$amount() {
        proxyState.c().f();
        // The column is written with nativeSetLong by the insert paths and narrowed back to int by
        // this cast.
        return (int) proxyState.getRow$realm().d(columnInfo.amountColumnKey);
    }

    @Override
    public void realmSet$amount(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.b().a(columnInfo.amountColumnKey, row.d(), value, true);
            return;
        }
        proxyState.c().f();
        proxyState.getRow$realm().a(columnInfo.amountColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$albumUrl() {
        proxyState.c().f();
        return (java.lang.String) proxyState.getRow$realm().m(columnInfo.albumUrlColumnKey);
    }

    @Override
    public void realmSet$albumUrl(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.albumUrlColumnKey, row.d(), true);
                return;
            }
            row.b().a(columnInfo.albumUrlColumnKey, row.d(), value, true);
            return;
        }
        proxyState.c().f();
        if (value == null) {
            proxyState.getRow$realm().i(columnInfo.albumUrlColumnKey);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.albumUrlColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<TreeStateBean> realmGet$state() {
        // The wrapper is built from the row's e list for the state column and cached in stateList,
        // so later calls skip rebuilding it.
        proxyState.c().f();
        // use the cached value if available
        if (stateList != null) {
            return stateList;
        } else {
            OsList osList = proxyState.getRow$realm().e(columnInfo.stateColumnKey);
            stateList = new RealmList<TreeStateBean>(TreeStateBean.class, osList, proxyState.c());
            return stateList;
        }
    }

    @Override
    public void realmSet$state(RealmList<TreeStateBean> value) {
        // In the f() branch nothing is written unless proxyState.a() is true, and the call also
        // returns when proxyState.b() contains "state".
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.b().contains("state")) {
                return;
            }
            // A list for which value.d() is false is rebuilt: null and managed elements are kept,
            // every other element is replaced by the result of realm.a, keeping order.
            if (value != null && !value.d()) {
                final Realm realm = (Realm) proxyState.c();
                final RealmList<TreeStateBean> original = value;
                value = new RealmList<TreeStateBean>();
                for (TreeStateBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.a(item, new ImportFlag[0]));
                    }
                }
            }
        }

        proxyState.c().f();
        OsList osList = proxyState.getRow$realm().e(columnInfo.stateColumnKey);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.e()) {
            for (int i = 0, objects = value.size(); i < objects; i++) {
                TreeStateBean linkedObject = value.get(i);
                // Each element is passed to proxyState.a before its key is read through the
                // b().d().d() chain that insert also uses for an existing object.
                proxyState.a(linkedObject);
                // Each element must implement RealmObjectProxy by this point, or the cast throws
                // ClassCastException.
                osList.d(i, ((RealmObjectProxy) linkedObject).b().d().d());
            }
        } else {
            // Any other length clears the list with d() and appends each key with b(); a
            // two-element value into a three-element list ends with two entries, and null ends
            // with an empty list.
            osList.d();
            if (value == null) {
                return;
            }
            for (int i = 0, objects = value.size(); i < objects; i++) {
                TreeStateBean linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).b().d().d());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$previewUrl() {
        proxyState.c().f();
        return (java.lang.String) proxyState.getRow$realm().m(columnInfo.previewUrlColumnKey);
    }

    @Override
    public void realmSet$previewUrl(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.previewUrlColumnKey, row.d(), true);
                return;
            }
            row.b().a(columnInfo.previewUrlColumnKey, row.d(), value, true);
            return;
        }
        proxyState.c().f();
        if (value == null) {
            proxyState.getRow$realm().i(columnInfo.previewUrlColumnKey);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.previewUrlColumnKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isVipUnlock() {
        proxyState.c().f();
        return (boolean) proxyState.getRow$realm().c(columnInfo.isVipUnlockColumnKey);
    }

    @Override
    public void realmSet$isVipUnlock(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.b().a(columnInfo.isVipUnlockColumnKey, row.d(), value, true);
            return;
        }
        proxyState.c().f();
        proxyState.getRow$realm().a(columnInfo.isVipUnlockColumnKey, value);
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TreeBeanProxy.class != o.getClass()) return false;
        TreeBeanProxy aTreeBean = (TreeBeanProxy) o;

        BaseRealm otherRealm = proxyState.c();
        BaseRealm anotherRealm = aTreeBean.proxyState.c();

        String path = otherRealm.w();
        String otherPath = anotherRealm.w();
        // The w() comparison counts two null values as equal and a single null as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.A() != anotherRealm.A()) {
            return false;
        }
        if (!otherRealm.e.getVersionID().equals(anotherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = TreeStateUtils.getRealmFieldName(proxyState);
        String anotherTableName = TreeStateUtils.getRealmFieldName(aTreeBean.proxyState);
        if (tableName != null ? !tableName.equals(anotherTableName) : anotherTableName != null) return false;

        long index = proxyState.getRow$realm().d();
        long anotherIndex = aTreeBean.proxyState.getRow$realm().d();
        if (index != anotherIndex) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes a subset of what equals compares, namely w(), the field-name value and the row
        // key, so two equal proxies always get the same hash.
        String realmName = proxyState.c().w();
        String tableName = TreeStateUtils.getRealmFieldName(proxyState);
        long rowIndex = proxyState.getRow$realm().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row key is folded into an int by xoring its high and low halves; for key 5 the
        // high half is 0, so it adds 5, after 17 has become 31 * 17 + nameHash = 527 + nameHash
        // and then been multiplied by 31 again.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid is reported as "Invalid object" without reading any
        // column, since the getters below would touch the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as TreeBean = proxy[{name:Oak},{isLock:false},...] with nulls spelled
        // "null" and the list shown only by its size, for example RealmList<TreeStateBean>[2].
        StringBuilder stringBuilder = new StringBuilder("TreeBean = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLock:");
        stringBuilder.append(realmGet$isLock());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{albumUrl:");
        stringBuilder.append(realmGet$albumUrl() != null ? realmGet$albumUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append("RealmList<TreeStateBean>[").append(realmGet$state().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previewUrl:");
        stringBuilder.append(realmGet$previewUrl() != null ? realmGet$previewUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVipUnlock:");
        stringBuilder.append(realmGet$isVipUnlock());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TreeBean createFromJson(Realm realm, JsonReader reader) {
        try {
            final TreeBean obj = new TreeBean();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("name")) {
                    if (reader.peek() != JsonToken.NULL) {
                        // Strings accept JSON null and store null; the primitive fields below
                        // throw IllegalArgumentException on null after skipping the token so the
                        // message names the field.
                        obj.realmSet$name((java.lang.String) reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$name(null);
                    }
                } else if (name.equals("isLock")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$isLock((boolean) reader.nextBoolean());
                    } else {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'isLock' to null.");
                    }
                } else if (name.equals("amount")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$amount((int) reader.nextInt());
                    } else {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
                    }
                } else if (name.equals("albumUrl")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$albumUrl((java.lang.String) reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$albumUrl(null);
                    }
                } else if (name.equals("state")) {
                    // A null state sets the list to null; otherwise a fresh list is set and each
                    // array element is parsed by TreeStateBeanProxy.createFromJsonReader and
                    // appended to the list read back via realmGet$state.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$state(null);
                    } else {
                        obj.realmSet$state(new RealmList<TreeStateBean>());
                        reader.beginArray();
                        while (reader.hasNext()) {
                            TreeStateBean item = TreeStateBeanProxy.createFromJsonReader(realm, reader);
                            obj.realmGet$state().add(item);
                        }
                        reader.endArray();
                    }
                } else if (name.equals("previewUrl")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$previewUrl((java.lang.String) reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$previewUrl(null);
                    }
                } else if (name.equals("isVipUnlock")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$isVipUnlock((boolean) reader.nextBoolean());
                    } else {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'isVipUnlock' to null.");
                    }
                } else {
                    // Unknown keys are skipped, so {"foo": 1} leaves the object untouched and
                    // parsing continues with the next key.
                    reader.skipValue();
                }
            }
            reader.endObject();
            return realm.a(obj, new ImportFlag[0]);
        } catch (Throwable thrown) {
            // Any Throwable, including the checked IOException a JsonReader can throw, is rethrown
            // unchanged through sneakyThrow, so this method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the object as a new row and returns its key; a non-frozen proxy whose realm reports
     * the same w() is not written again and its existing key from b().d().d() is returned.
     */
    public static long insert(Realm realm, TreeBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.b().c() != null && objProxy.b().c().w().equals(realm.w())) {
                return objProxy.b().d().d();
            }
        }
        // Table, native pointer and column info are fetched before the row is created, and the
        // native setters below all use the same rowIndex.
        Table table = realm.b(TreeBean.class);
        long tableNativePtr = table.getNativePtr();
        TreeBeanColumnInfo columnInfo = (TreeBeanColumnInfo) realm.x().a(TreeBean.class);
        long rowIndex = OsObject.createRow(table);
        // The new key goes into cache before the list is walked, so a nested insert that reaches
        // this object again gets this row instead of making another.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        // Null strings are skipped rather than written, so the column keeps whatever the new row
        // holds; insertOrUpdate writes an explicit null instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnKey, rowIndex, realmGet$name, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLockColumnKey, rowIndex, object.realmGet$isLock(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.amountColumnKey, rowIndex, object.realmGet$amount(), false);
        String realmGet$albumUrl = object.realmGet$albumUrl();
        if (realmGet$albumUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumUrlColumnKey, rowIndex, realmGet$albumUrl, false);
        }

        RealmList<TreeStateBean> stateList = object.realmGet$state();
        // A null list leaves the row's list untouched; otherwise each element's cached key is
        // appended, or TreeStateBeanProxy.insert creates the element's row first.
        if (stateList != null) {
            OsList stateOsList = new OsList(table.e(rowIndex), columnInfo.stateColumnKey);
            for (TreeStateBean stateItem : stateList) {
                Long cacheItemIndexstate = cache.get(stateItem);
                if (cacheItemIndexstate == null) {
                    cacheItemIndexstate = TreeStateBeanProxy.insert(realm, stateItem, cache);
                }
                stateOsList.b(cacheItemIndexstate.longValue());
            }
        }

        String realmGet$previewUrl = object.realmGet$previewUrl();
        if (realmGet$previewUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previewUrlColumnKey, rowIndex, realmGet$previewUrl, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVipUnlockColumnKey, rowIndex, object.realmGet$isVipUnlock(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert that fetches table and column info once and writes each object the same
     * way as the single-object version, returning nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(TreeBean.class);
        long tableNativePtr = table.getNativePtr();
        TreeBeanColumnInfo columnInfo = (TreeBeanColumnInfo) realm.x().a(TreeBean.class);
        while (objects.hasNext()) {
            // Every element is cast to TreeBean, so an iterator mixing other model types throws
            // ClassCastException.
            TreeBean object = (TreeBean) objects.next();
            // Objects already in cache, whether met earlier in this batch or through a nested
            // list, are skipped rather than written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.b().c() != null && objProxy.b().c().w().equals(realm.w())) {
                    // A managed object from a realm with the same w() is only recorded in cache
                    // under its existing key, so later list elements that reference it link to
                    // that row.
                    cache.put(object, objProxy.b().d().d());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumnKey, rowIndex, realmGet$name, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLockColumnKey, rowIndex, object.realmGet$isLock(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.amountColumnKey, rowIndex, object.realmGet$amount(), false);
            String realmGet$albumUrl = object.realmGet$albumUrl();
            if (realmGet$albumUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.albumUrlColumnKey, rowIndex, realmGet$albumUrl, false);
            }

            RealmList<TreeStateBean> stateList = object.realmGet$state();
            if (stateList != null) {
                OsList stateOsList = new OsList(table.e(rowIndex), columnInfo.stateColumnKey);
                for (TreeStateBean stateItem : stateList) {
                    Long cacheItemIndexstate = cache.get(stateItem);
                    if (cacheItemIndexstate == null) {
                        cacheItemIndexstate = TreeStateBeanProxy.insert(realm, stateItem, cache);
                    }
                    stateOsList.b(cacheItemIndexstate.longValue());
                }
            }
            String realmGet$previewUrl = object.realmGet$previewUrl();
            if (realmGet$previewUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.previewUrlColumnKey, rowIndex, realmGet$previewUrl, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVipUnlockColumnKey, rowIndex, object.realmGet$isVipUnlock(), false);
        }
    }

    /**
     * Follows insert, except that null strings are written explicitly with nativeSetNull and list
     * elements go through TreeStateBeanProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, TreeBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.b().c() != null && objProxy.b().c().w().equals(realm.w())) {
                return objProxy.b().d().d();
            }
        }
        Table table = realm.b(TreeBean.class);
        long tableNativePtr = table.getNativePtr();
        TreeBeanColumnInfo columnInfo = (TreeBeanColumnInfo) realm.x().a(TreeBean.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLockColumnKey, rowIndex, object.realmGet$isLock(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.amountColumnKey, rowIndex, object.realmGet$amount(), false);
        String realmGet$albumUrl = object.realmGet$albumUrl();
        if (realmGet$albumUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.albumUrlColumnKey, rowIndex, realmGet$albumUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.albumUrlColumnKey, rowIndex, false);
        }

        // The list is rewritten with the same rule as realmSet$state: equal lengths overwrite each
        // slot with d(i, key), other lengths clear with d() and append with b().
        OsList stateOsList = new OsList(table.e(rowIndex), columnInfo.stateColumnKey);
        RealmList<TreeStateBean> stateList = object.realmGet$state();
        if (stateList != null && stateList.size() == stateOsList.e()) {
            int objects = stateList.size();
            for (int i = 0; i < objects; i++) {
                TreeStateBean stateItem = stateList.get(i);
                Long cacheItemIndexstate = cache.get(stateItem);
                if (cacheItemIndexstate == null) {
                    cacheItemIndexstate = TreeStateBeanProxy.insertOrUpdate(realm, stateItem, cache);
                }
                stateOsList.d(i, cacheItemIndexstate.longValue());
            }
        } else {
            // When the source list is null the clear still runs, so the row ends with an empty
            // state list.
            stateOsList.d();
            if (stateList != null) {
                for (TreeStateBean stateItem : stateList) {
                    Long cacheItemIndexstate = cache.get(stateItem);
                    if (cacheItemIndexstate == null) {
                        cacheItemIndexstate = TreeStateBeanProxy.insertOrUpdate(realm, stateItem, cache);
                    }
                    stateOsList.b(cacheItemIndexstate.longValue());
                }
            }
        }

        String realmGet$previewUrl = object.realmGet$previewUrl();
        if (realmGet$previewUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previewUrlColumnKey, rowIndex, realmGet$previewUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previewUrlColumnKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVipUnlockColumnKey, rowIndex, object.realmGet$isVipUnlock(), false);
        return rowIndex;
    }

    /**
     * Fills the context in BaseRealm.k with the realm, row and TreeBean column info before
     * constructing the proxy, then calls context.a() afterwards; realm$injectObjectContext reads
     * this context, so the order matters.
     */
    public static TreeBeanProxy newProxyInstance(a realm, Row r) {
        BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        context.a(realm, r, realm.x().a(TreeBean.class), false, Collections.<String> emptyList());
        TreeBeanProxy obj = new TreeBeanProxy();
        context.a();
        return obj;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is and
        // the declared RuntimeException is never returned; callers write throw sneakyThrow(...)
        // only to satisfy the compiler.
        throw (T) thrown;
    }
}
