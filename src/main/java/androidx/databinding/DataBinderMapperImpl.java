package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.special.integration.DataBinderMapperImpl());
    addMapper(new com.special.synthesize.DataBinderMapperImpl());
  }
}
