/*
 * Points data binding lookups at the app module's generated mapper by registering it in the merged
 * mapper.
 */
package androidx.databinding;

/** DataBindingUtil instantiates this class by name; the databinding compiler normally generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.drabenix.wa.status.saver.DataBinderMapperImpl());
  }
}
