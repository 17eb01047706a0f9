/*
 * Maps TreeStateBean objects onto a database table with an integer state column and a nullable
 * string picUrl column. ColumnInfo resolves the two column keys from the schema. createFromRow
 * stages the realm, row and column info in a thread-local context, injectDependencies moves them
 * into proxyState, and the accessors then read and write the bound row through proxyState. The
 * static copy and insert methods turn plain objects into rows, with a cache map from each source
 * object to its copy or row index. createUsingJsonStream parses JSON into a plain object and then
 * copies it in.
 */
package app.realm.focus;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.raldator.focus.bean.TreeStateBean;

import app.focus.plant.TreeStateUtils;
import app.realm.focus.internal.ColumnInfoBase;
import app.realm.focus.internal.RealmProxy;
import app.realm.focus.internal.RealmRow;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TreeStateBeanProxy extends TreeStateBean
    implements RealmProxy, RealmObjectProxy {

  /**
   * Holds the column keys of the two TreeStateBean columns, looked up by name in the schema;
   * super(2) sizes it for exactly those two.
   */
  public static final class ColumnInfo extends ColumnInfoBase {
    public long stateIndex;
    public long picUrlIndex;

    public ColumnInfo(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TreeStateBean");
      this.stateIndex = this.addColumnDetails("state", "state", objectSchemaInfo);
      this.picUrlIndex = this.addColumnDetails("picUrl", "picUrl", objectSchemaInfo);
    }

    /**
     * Copies both column keys from one ColumnInfo to another; both arguments must really be
     * TreeStateBeanProxy.ColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    public final void copyColumnInfo(ColumnInfoBase rawSrc, ColumnInfoBase rawDst) {
      final TreeStateBeanProxy.ColumnInfo src = (TreeStateBeanProxy.ColumnInfo) rawSrc;
      final TreeStateBeanProxy.ColumnInfo dst = (TreeStateBeanProxy.ColumnInfo) rawDst;
      dst.stateIndex = src.stateIndex;
      dst.picUrlIndex = src.picUrlIndex;
    }
  }

  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
   * every time.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public ColumnInfo columnInfo;
  public ProxyState<TreeStateBean> proxyState;

  /**
   * proxyState must already be non-null when this line runs; the only assignment shown is in
   * injectDependencies, which reads the context that createFromRow begins just before calling this
   * constructor.
   */
  public TreeStateBeanProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void injectDependencies() {
    // Returns early when already wired, so a second call cannot swap the row or column info of a
    // live proxy.
    if (this.proxyState != null) {
      return;
    }
    // Everything comes from the thread-local context, so this yields a usable proxy only between
    // context.begin and context.clear on the same thread.
    final BaseRealmHandle.RealmContext context = BaseRealmHandle.localContext.get();
    columnInfo = (ColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<TreeStateBean>(this);
    proxyState.setRealm(context.getRealm());
    proxyState.setRow(context.getRow());
    proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
    proxyState.setExcludeFields(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realm$getProxyState() {
    return proxyState;
  }

  @Override
  public int realmGet$state() {
    // Checks that the realm is still usable before reading; the column stores a long, which is
    // narrowed back to the int the bean exposes.
    proxyState.getRealm().checkIfValid();
    return (int) proxyState.getRow().getLong(columnInfo.stateIndex);
  }

  @Override
  public void realmSet$state(int value) {
    // While the object is still being built, writes count as default values: they are dropped
    // unless the context accepted defaults, and otherwise go straight to the table with the
    // default flag set, skipping the validity check.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final RealmRow row = proxyState.getRow();
      row.getTable().setLong(columnInfo.stateIndex, row.getIndex(), value, true);
    } else {
      proxyState.getRealm().checkIfValid();
      proxyState.getRow().setLong(columnInfo.stateIndex, value);
    }
  }

  @Override
  public String realmGet$picUrl() {
    proxyState.getRealm().checkIfValid();
    return proxyState.getRow().getString(columnInfo.picUrlIndex);
  }

  @Override
  public void realmSet$picUrl(String value) {
    // Same construction-time rule as realmSet$state; in both branches a null picUrl is stored as a
    // null cell rather than as a string.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue()) {
        return;
      }
      final RealmRow row = proxyState.getRow();
      if (value == null) {
        row.getTable().setNull(columnInfo.picUrlIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.picUrlIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm().checkIfValid();
      if (value == null) {
        proxyState.getRow().setNull(columnInfo.picUrlIndex);
      } else {
        proxyState.getRow().setString(columnInfo.picUrlIndex, value);
      }
    }
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ColumnInfo(schemaInfo);
  }

  @SuppressWarnings("cast")
  public static TreeStateBean copyOrUpdate(RealmHandle realm, ColumnInfo columnInfo, TreeStateBean newObject, boolean update, Map<RealmModel,RealmProxy> cache, Set<ImportFlag> imports) {
    // A non-frozen managed object from a realm with the same path is returned as is, with nothing
    // copied; one bound to another thread is rejected before the paths are compared.
    if (newObject instanceof RealmProxy && !RealmUtils.isFrozen(newObject)) {
      final ProxyState<?> proxy = ((RealmProxy) newObject).realm$getProxyState();
      if (proxy.getRealm() != null) {
        final BaseRealmHandle otherRealm = proxy.getRealm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return newObject;
        }
      }
    }
    final BaseRealmHandle.RealmContext context = BaseRealmHandle.localContext.get();
    // Objects already copied in this pass come back from the cache, so several references to one
    // source object map to a single managed copy.
    Object realmObject = cache.get(newObject);
    if (realmObject != null) {
      return (TreeStateBean) realmObject;
    } else {
      return copy(realm, columnInfo, newObject, update, cache, imports);
    }
  }

  public static TreeStateBean copy(RealmHandle realm, ColumnInfo columnInfo, TreeStateBean newObject, boolean update, Map<RealmModel,RealmProxy> cache, Set<ImportFlag> imports) {
    // copy can also be called directly, so it repeats the cache check before creating a row.
    RealmProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TreeStateBean) cachedRealmObject;
    }

    Table table = realm.getTable(TreeStateBean.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, imports);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.stateIndex, Integer.valueOf(newObject.realmGet$state()));
    builder.addString(columnInfo.picUrlIndex, newObject.realmGet$picUrl());

    // Create the underlying object and cache it
    TreeStateBeanProxy realmObjectCopy = createFromRow(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Returns the row index of the new or already-managed object; unlike copy, it writes through
   * native table calls and builds no proxy.
   */
  public static long insert(RealmHandle realm, TreeStateBean object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmProxy && !RealmUtils.isFrozen(object)) {
      final ProxyState<?> proxy = ((RealmProxy) object).realm$getProxyState();
      if (proxy.getRealm() != null && proxy.getRealm().getPath().equals(realm.getPath())) {
        return proxy.getRow().getIndex();
      }
    }
    Table table = realm.getTable(TreeStateBean.class);
    long tableNativePtr = table.getNativePtr();
    ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(TreeStateBean.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, object.realmGet$state(), false);
    String realmGet$picUrl = object.realmGet$picUrl();
    // A null picUrl is not written, so the cell keeps the value a freshly created row starts with.
    if (realmGet$picUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.picUrlIndex, rowIndex, realmGet$picUrl, false);
    }
    return rowIndex;
  }

  public static void insert(RealmHandle realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(TreeStateBean.class);
    long tableNativePtr = table.getNativePtr();
    ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(TreeStateBean.class);
    TreeStateBean object = null;
    while (objects.hasNext()) {
      object = (TreeStateBean) objects.next();
      // Objects already seen in this batch, or in an earlier call sharing the same cache, are
      // skipped, so duplicates in the iterator yield one row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmProxy && !RealmUtils.isFrozen(object)) {
        final ProxyState<?> proxy = ((RealmProxy) object).realm$getProxyState();
        // Objects already managed in this realm only have their existing row index recorded; their
        // fields are not rewritten.
        if (proxy.getRealm() != null && proxy.getRealm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.getRow().getIndex());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, object.realmGet$state(), false);
      String realmGet$picUrl = object.realmGet$picUrl();
      if (realmGet$picUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.picUrlIndex, rowIndex, realmGet$picUrl, false);
      }
    }
  }

  public static long insertOrUpdate(RealmHandle realm, TreeStateBean object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmProxy && !RealmUtils.isFrozen(object)) {
      final ProxyState<?> proxy = ((RealmProxy) object).realm$getProxyState();
      if (proxy.getRealm() != null && proxy.getRealm().getPath().equals(realm.getPath())) {
        return proxy.getRow().getIndex();
      }
    }
    Table table = realm.getTable(TreeStateBean.class);
    long tableNativePtr = table.getNativePtr();
    ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(TreeStateBean.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.stateIndex, rowIndex, object.realmGet$state(), false);
    String realmGet$picUrl = object.realmGet$picUrl();
    if (realmGet$picUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.picUrlIndex, rowIndex, realmGet$picUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.picUrlIndex, rowIndex, false);
    }
    return rowIndex;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static TreeStateBean createUsingJsonStream(RealmHandle realm, JsonReader reader)
      throws IOException {
    // Parses into a plain TreeStateBean first and copies it into the realm only at the end, so a
    // parse error leaves no partly written row.
    TreeStateBean obj = new TreeStateBean();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("state")) {
        // The null token is consumed before throwing, so the reader has moved past the value when
        // the exception surfaces; this matches state being required in the schema.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
        } else {
          obj.realmSet$state(reader.nextInt());
        }
      } else if (name.equals("picUrl")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$picUrl(null);
        } else {
          obj.realmSet$picUrl(reader.nextString());
        }
      } else {
        // Unknown keys are skipped, so extra JSON fields are ignored rather than rejected.
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.copyToRealm(obj, new ImportFlag[0]);
  }

  public static TreeStateBeanProxy createFromRow(BaseRealmHandle realm, RealmRow row) {
    final BaseRealmHandle.RealmContext context = BaseRealmHandle.localContext.get();
    // begin stages the realm, row, column info, acceptDefaultValue false and an empty exclude list
    // for the constructor; with defaults refused, setter calls made during construction do not
    // touch the row.
    context.begin(realm, row, realm.getSchema().getColumnInfo(TreeStateBean.class), false, Collections.<String> emptyList());
    TreeStateBeanProxy realmObject = new TreeStateBeanProxy();
    // Clearing right after construction keeps the staged row from leaking into the next proxy
    // built on this thread.
    context.clear();
    return realmObject;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires the exact proxy class, so a plain TreeStateBean never equals a proxy.
    if (o == null || TreeStateBeanProxy.class != o.getClass()) return false;

    final TreeStateBeanProxy aTreeStateBean = (TreeStateBeanProxy)o;

    final BaseRealmHandle realm = this.proxyState.getRealm();
    final BaseRealmHandle otherRealm = aTreeStateBean.proxyState.getRealm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Two proxies are equal only when they share realm path, version, version ID, table name and
    // row index; the stored field values are never compared.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.getVersion() != otherRealm.getVersion()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = TreeStateUtils.getRealmFieldName(this.proxyState);
    String otherTableName = TreeStateUtils.getRealmFieldName(aTreeStateBean.proxyState);

    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (this.proxyState.getRow().getIndex() != aTreeStateBean.proxyState.getRow().getIndex()) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm().getPath();
    String tableName = TreeStateUtils.getRealmFieldName(proxyState);
    long rowIndex = proxyState.getRow().getIndex();

    // Example: with a null path, a null table name and row index 5, result goes 17, 527, 16337,
    // then 31*16337+5 = 506452.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Returns placeholder text instead of reading a row that is no longer valid.
    if (!RealmUtils.isValid(this)) {
      return "Invalid object";
    }
    // Produces text such as TreeStateBean = proxy[{state:3},{picUrl:null}].
    StringBuilder stringBuilder = new StringBuilder("TreeStateBean = proxy[");
    stringBuilder.append("{").append("state").append(":");
    stringBuilder.append(realmGet$state());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{").append("picUrl").append(":");
    stringBuilder.append(realmGet$picUrl() != null ? realmGet$picUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the class name with room for 2 persisted and 0 computed properties.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TreeStateBean", false, 2, 0);
    // The last flag marks state as required and leaves picUrl nullable, which is why the JSON
    // reader rejects a null state but accepts a null picUrl.
    builder.addPersistedProperty("state", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("picUrl", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }
}
