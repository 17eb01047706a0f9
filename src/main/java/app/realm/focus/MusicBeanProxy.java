/*
 * Binds MusicBean to a Realm table of six columns. Each managed instance reads and writes its row
 * through proxyState and the column keys in MusicBeanColumnInfo, both filled in by
 * realm$injectObjectContext from the context that createFromRow prepares. Unmanaged beans enter
 * the table along three paths: JSON import, copyOrUpdate/copy through an OsObjectBuilder, and
 * insert/insertOrUpdate through direct native setters keyed by a row index. A cache map shared
 * across each call keeps an object that is reached twice from being written twice.
 * createSchemaInfo, MusicBeanColumnInfo and every copy and insert method list the same six fields
 * and must stay in step.
 */
package app.realm.focus;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.raldator.focus.bean.MusicBean;

import app.focus.plant.TreeStateUtils;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** The proxy used by Realm for managed MusicBean objects. */
public class MusicBeanProxy extends MusicBean
        implements RealmObjectProxy, MusicBeanInterface {

    /**
     * Column keys for this proxy's table; null until realm$injectObjectContext runs, so every
     * getter and setter depends on that call having happened first.
     */
    public MusicBeanColumnInfo columnInfo;
    /**
     * Built once when the class loads and returned unchanged by getSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    /**
     * Holds the row and realm this proxy is bound to; realm$injectObjectContext creates it exactly
     * once.
     */
    public ProxyState<MusicBean> proxyState;

    /**
     * Reads proxyState, so the object context must already be injected by the time this
     * constructor body runs; otherwise this line throws a NullPointerException.
     */
    public MusicBeanProxy() {
        proxyState.k();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the existing state rather than rebinding
        // the proxy to whatever context BaseRealm.k now holds.
        if (proxyState != null) {
            return;
        }
        // Takes the column info, row and realm settings from the shared context that createFromRow
        // fills just before it constructs the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (MusicBeanColumnInfo) context.c();
        proxyState = new ProxyState<MusicBean>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        // Every getter first calls proxyState.c().f() and only then reads the row at this field's
        // column key; reordering these steps would skip that call.
        proxyState.c().f();
        return (java.lang.String) proxyState.getRow$realm().m(columnInfo.nameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$name(String value) {
        // Setters take one of two paths: when proxyState.f() is true the value is written through
        // the row's table b() using the row key d(); otherwise it is written directly on the row
        // after proxyState.c().f().
        if (proxyState.f()) {
            // If proxyState.a() is false on this path, the assignment is dropped without an error
            // and the stored value stays as it was.
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null string goes through the overload that takes no value, because the string
            // overload needs a non-null argument.
            if (value == null) {
                row.b().a(columnInfo.nameIndex, row.d(), true);
            } else {
                row.b().a(columnInfo.nameIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.c().f();
        if (value == null) {
            // Null clears the column via i(); this is allowed because createSchemaInfo marks name
            // as nullable.
            proxyState.getRow$realm().i(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isLock() {
        proxyState.c().f();
        // There is no null case here, since isLock is declared non-nullable in createSchemaInfo.
        return (boolean) proxyState.getRow$realm().c(columnInfo.isLockIndex);
    }

    @Override
    public void realmSet$isLock(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.getRow$realm();
                // Booleans need no null branch, so this path is the string setters' non-null case
                // only.
                row.b().a(columnInfo.isLockIndex, row.d(), value, true);
            return;
        }
        proxyState.c().f();
        proxyState.getRow$realm().a(columnInfo.isLockIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$time() {
        proxyState.c().f();
        // The time column is a non-nullable INTEGER, so the row read can always be cast to a
        // primitive long.
        return (long) proxyState.getRow$realm().d(columnInfo.timeIndex);
    }

    @Override
    public void realmSet$time(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.getRow$realm();
                row.b().a(columnInfo.timeIndex, row.d(), value, true);
            return;
        }
        proxyState.c().f();
        proxyState.getRow$realm().a(columnInfo.timeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$playUrl() {
        proxyState.c().f();
        // playUrl follows the same read pattern as name and may return null.
        return (java.lang.String) proxyState.getRow$realm().m(columnInfo.playUrlIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$playUrl(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // As for name, a null URL is routed to the value-less overload.
                row.b().a(columnInfo.playUrlIndex, row.d(), true);
            } else {
                row.b().a(columnInfo.playUrlIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.c().f();
        if (value == null) {
            proxyState.getRow$realm().i(columnInfo.playUrlIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.playUrlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$picUrl() {
        proxyState.c().f();
        return (java.lang.String) proxyState.getRow$realm().m(columnInfo.picUrlIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$picUrl(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.picUrlIndex, row.d(), true);
            } else {
                row.b().a(columnInfo.picUrlIndex, row.d(), value, true);
            }
            return;
        }
        proxyState.c().f();
        if (value == null) {
            proxyState.getRow$realm().i(columnInfo.picUrlIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.picUrlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isVipUnlock() {
        proxyState.c().f();
        // isVipUnlock is non-nullable, like isLock.
        return (boolean) proxyState.getRow$realm().c(columnInfo.isVipUnlockIndex);
    }

    @Override
    public void realmSet$isVipUnlock(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.getRow$realm();
                row.b().a(columnInfo.isVipUnlockIndex, row.d(), value, true);
            return;
        }
        proxyState.c().f();
        proxyState.getRow$realm().a(columnInfo.isVipUnlockIndex, value);
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static OsObjectSchemaInfo createSchemaInfo() {
        // Declares the class name "MusicBean" with six properties; the 6 matches the six builder.a
        // calls below and the super(6) in MusicBeanColumnInfo, so adding a field means changing
        // all three.
        final OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("MusicBean", false, 6, 0);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        // The final flag is true exactly for the three primitive fields (isLock, time,
        // isVipUnlock) and false for the three strings, which matches the JSON importer rejecting
        // null only for those three.
        builder.a("isLock", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("time", RealmFieldType.INTEGER, false, false, true);
        builder.a("playUrl", RealmFieldType.STRING, false, false, false);
        builder.a("picUrl", RealmFieldType.STRING, false, false, false);
        builder.a("isVipUnlock", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Resolves the column keys for this class from the given schema.
     */
    public static MusicBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MusicBeanColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static MusicBean createUsingJsonStream(Realm realm, JsonReader reader) {
        // Builds an unmanaged bean first and hands it to the realm only after the whole object has
        // been read, so a parse error leaves nothing half-written in the realm.
        MusicBean obj = new MusicBean();
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                // Example: {"name":null,"time":5,"extra":1} sets name to null, time to 5, and
                // skips "extra"; isLock keeps whatever the new MusicBean holds.
                String name = reader.nextName();
                if (name.equals("name")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$name(null);
                    } else {
                        obj.realmSet$name((String) reader.nextString());
                    }
                } else if (name.equals("isLock")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        // The null token is consumed before throwing so the reader stays on a
                        // value boundary, but the import still stops here.
                        throw new IllegalArgumentException("Trying to set non-nullable field 'isLock' to null.");
                    } else {
                        obj.realmSet$isLock((boolean) reader.nextBoolean());
                    }
                } else if (name.equals("time")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
                    } else {
                        obj.realmSet$time((long) reader.nextLong());
                    }
                } else if (name.equals("playUrl")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$playUrl(null);
                    } else {
                        obj.realmSet$playUrl((String) reader.nextString());
                    }
                } else if (name.equals("picUrl")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$picUrl(null);
                    } else {
                        obj.realmSet$picUrl((String) reader.nextString());
                    }
                } else if (name.equals("isVipUnlock")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'isVipUnlock' to null.");
                    } else {
                        obj.realmSet$isVipUnlock((boolean) reader.nextBoolean());
                    }
                } else {
                    // Unknown keys are skipped rather than rejected, so extra JSON fields are
                    // tolerated.
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Copies the finished bean into the realm with no import flags.
            return realm.a(obj, new ImportFlag[0]);
        } catch (java.io.IOException e) {
            // Rethrows the checked IOException unchanged without wrapping it, even though this
            // method declares no checked exceptions.
            throw rethrow(e);
        }
    }

    public static MusicBean copyOrUpdate(Realm realm, MusicBeanColumnInfo columnInfo, MusicBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from another realm instance is handled here; frozen objects and unmanaged
        // beans fall through to the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).b().c();
            if (otherRealm != null) {
                // Realms whose b fields differ are rejected outright rather than copied across.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm with the same path w() is returned as is,
                // so no second row is made.
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // Returns the proxy already made for this object earlier in the same operation, so shared
        // references map to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MusicBean) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    @SuppressWarnings("cast")
    public static MusicBean copy(Realm realm, MusicBeanColumnInfo columnInfo, MusicBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy can also be called directly, without
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MusicBean) cachedRealmObject;
        } else {
            final Table table = realm.b(MusicBean.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.a(columnInfo.nameIndex, newObject.realmGet$name());
            builder.a(columnInfo.isLockIndex, newObject.realmGet$isLock());
            builder.a(columnInfo.timeIndex, newObject.realmGet$time());
            builder.a(columnInfo.playUrlIndex, newObject.realmGet$playUrl());
            builder.a(columnInfo.picUrlIndex, newObject.realmGet$picUrl());
            builder.a(columnInfo.isVipUnlockIndex, newObject.realmGet$isVipUnlock());

            // The builder's a() call yields the new row, which createFromRow wraps in a proxy
            // bound to this realm.
            MusicBeanProxy realmObject = createFromRow(realm, builder.a());
            // Records the mapping before returning so later references to the same bean reuse this
            // proxy.
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    public static long insert(Realm realm, MusicBean object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm path is not reinserted; its existing row key d()
        // is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).b().d().d();
        }
        Table table = realm.b(MusicBean.class);
        long tableNativePtr = table.getNativePtr();
        MusicBeanColumnInfo columnInfo = (MusicBeanColumnInfo) realm.x().a(MusicBean.class);
        // A new row is created for every object that gets past the shortcut above; no existing row
        // is looked up.
        long rowIndex = OsObject.createRow(table);
        // The row key is cached before the fields are written, so a repeated reference to the same
        // object resolves to this row.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        // Null strings are skipped here, so the column keeps whatever the fresh row holds;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLockIndex, rowIndex, object.realmGet$isLock(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, object.realmGet$time(), false);
        String realmGet$playUrl = object.realmGet$playUrl();
        if (realmGet$playUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playUrlIndex, rowIndex, realmGet$playUrl, false);
        }
        String realmGet$picUrl = object.realmGet$picUrl();
        if (realmGet$picUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picUrlIndex, rowIndex, realmGet$picUrl, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVipUnlockIndex, rowIndex, object.realmGet$isVipUnlock(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(MusicBean.class);
        long tableNativePtr = table.getNativePtr();
        MusicBeanColumnInfo columnInfo = (MusicBeanColumnInfo) realm.x().a(MusicBean.class);
        MusicBean object = null;
        while (objects.hasNext()) {
            object = (MusicBean) objects.next();
            // An object already seen in this batch (or in an earlier call sharing the cache) is
            // written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects from this realm are only recorded with their existing row key and
            // are not copied.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().w().equals(realm.w())) {
                cache.put(object, ((RealmObjectProxy) object).b().d().d());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLockIndex, rowIndex, object.realmGet$isLock(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, object.realmGet$time(), false);
            String realmGet$playUrl = object.realmGet$playUrl();
            if (realmGet$playUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.playUrlIndex, rowIndex, realmGet$playUrl, false);
            }
            String realmGet$picUrl = object.realmGet$picUrl();
            if (realmGet$picUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.picUrlIndex, rowIndex, realmGet$picUrl, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVipUnlockIndex, rowIndex, object.realmGet$isVipUnlock(), false);
        }
    }

    public static long insertOrUpdate(Realm realm, MusicBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).b().c() != null && ((RealmObjectProxy) object).b().c().w().equals(realm.w())) {
            return ((RealmObjectProxy) object).b().d().d();
        }
        Table table = realm.b(MusicBean.class);
        long tableNativePtr = table.getNativePtr();
        MusicBeanColumnInfo columnInfo = (MusicBeanColumnInfo) realm.x().a(MusicBean.class);
        // Like insert, this always creates a new row for an unmanaged object; the difference lies
        // only in how null strings are written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Writes an explicit null so the stored column matches the bean's null field.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLockIndex, rowIndex, object.realmGet$isLock(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, object.realmGet$time(), false);
        String realmGet$playUrl = object.realmGet$playUrl();
        if (realmGet$playUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.playUrlIndex, rowIndex, realmGet$playUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.playUrlIndex, rowIndex, false);
        }
        String realmGet$picUrl = object.realmGet$picUrl();
        if (realmGet$picUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picUrlIndex, rowIndex, realmGet$picUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picUrlIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVipUnlockIndex, rowIndex, object.realmGet$isVipUnlock(), false);
        return rowIndex;
    }

    public static MusicBeanProxy createFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // Loads the realm, row and MusicBean column info into the shared context; the constructor
        // that follows depends on it being filled first.
        context.a(realm, row, realm.x().a(MusicBean.class), false, Collections.emptyList());
        MusicBeanProxy proxy = new MusicBeanProxy();
        // Called only after the proxy has been built, so the context stays populated while the
        // constructor runs.
        context.a();
        return proxy;
    }

    @Override
    public String toString() {
        // Checked first so that an invalid object is never read through its getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: MusicBean =
        // proxy[{name:Rain},{isLock:false},{time:0},{playUrl:null},{picUrl:null},{isVipUnlock:true}];
        // a null string prints as "null".
        StringBuilder stringBuilder = new StringBuilder("MusicBean = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLock:");
        stringBuilder.append(realmGet$isLock());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playUrl:");
        stringBuilder.append(realmGet$playUrl() != null ? realmGet$playUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{picUrl:");
        stringBuilder.append(realmGet$picUrl() != null ? realmGet$picUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVipUnlock:");
        stringBuilder.append(realmGet$isVipUnlock());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm path, table name and row key, the same three values that equals
        // compares, so equal proxies produce equal hashes.
        String realmName = proxyState.c().w();
        String tableName = TreeStateUtils.getRealmFieldName(proxyState);
        long rowIndex = proxyState.getRow$realm().d();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XORing its high and low halves: key 5
        // contributes 5, while key 4294967297 (2^32+1) contributes 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged MusicBean never equals a proxy even when
        // its fields match.
        if (o == null || MusicBeanProxy.class != o.getClass()) return false;
        MusicBeanProxy aMusicBean = (MusicBeanProxy)o;

        BaseRealm realm = proxyState.c();
        BaseRealm otherRealm = aMusicBean.proxyState.c();
        String path = realm.w();
        String otherPath = otherRealm.w();
        // Paths are compared null-safely; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both realms must also agree on A() and, below, on their version ID before the rows
        // themselves are compared.
        if (realm.A() != otherRealm.A()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = TreeStateUtils.getRealmFieldName(proxyState);
        String otherTableName = TreeStateUtils.getRealmFieldName(aMusicBean.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once realm and table match, equality comes down to both proxies pointing at the same row
        // key.
        return proxyState.getRow$realm().d() == aMusicBean.proxyState.getRow$realm().d();
    }

    /**
     * Because T is erased, the cast does not check anything at run time, so a checked exception
     * escapes undeclared; the RuntimeException return type lets callers write throw rethrow(e) so
     * the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

    /**
     * Holds one column key per field, looked up by name in the MusicBean schema; the field order
     * here matches createSchemaInfo.
     */
    public static final class MusicBeanColumnInfo extends ColumnInfo {
        public long nameIndex;
        public long isLockIndex;
        public long timeIndex;
        public long playUrlIndex;
        public long picUrlIndex;
        public long isVipUnlockIndex;

        public MusicBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the six columns resolved below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MusicBean");
            // Each key comes from matching the Java field name against the column name, which are
            // identical for all six fields.
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.isLockIndex = a("isLock", "isLock", objectSchemaInfo);
            this.timeIndex = a("time", "time", objectSchemaInfo);
            this.playUrlIndex = a("playUrl", "playUrl", objectSchemaInfo);
            this.picUrlIndex = a("picUrl", "picUrl", objectSchemaInfo);
            this.isVipUnlockIndex = a("isVipUnlock", "isVipUnlock", objectSchemaInfo);
        }

        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
            final MusicBeanColumnInfo src2 = (MusicBeanColumnInfo) src;
            final MusicBeanColumnInfo dst2 = (MusicBeanColumnInfo) dst;
            dst2.nameIndex = src2.nameIndex;
            dst2.isLockIndex = src2.isLockIndex;
            dst2.timeIndex = src2.timeIndex;
            dst2.playUrlIndex = src2.playUrlIndex;
            dst2.picUrlIndex = src2.picUrlIndex;
            dst2.isVipUnlockIndex = src2.isVipUnlockIndex;
        }
    }
}
