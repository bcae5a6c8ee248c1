package androidx.databinding;

/**
 * The class DataBindingUtil instantiates (new androidx.databinding.DataBinderMapperImpl()). The
 * databinding-runtime AAR does not ship it: the app's build generates it, so it is written here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.melvovo.wcjs.DataBinderMapperImpl());
    }
}
