package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it joins the file manager module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorvono.filemanager.DataBinderMapperImpl());
    }
}
