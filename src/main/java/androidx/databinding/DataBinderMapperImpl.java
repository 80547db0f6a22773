package androidx.databinding;

/**
 * DataBindingUtil's static initializer does "new androidx.databinding.DataBinderMapperImpl()".
 * The data binding annotation processor normally generates this class; without it DataBindingUtil
 * fails with NoClassDefFoundError. It registers the app's mapper, which lists the mappers of the
 * modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sky.marslive.DataBinderMapperImpl());
    }
}
