package androidx.databinding;

/**
 * Loaded by name by DataBindingUtil. The app's mapper brings in its module mappers through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velraria.server.ctsweather.DataBinderMapperImpl());
    }
}
