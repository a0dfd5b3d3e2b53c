package androidx.databinding;

/**
 * The app's merged mapper, which the data-binding compiler generates per app. DataBindingUtil
 * creates it by this name; it hands on to the app's mapper and, through its dependencies, to those
 * of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new uk.co.peldaria.booksummary.aistoryteller.DataBinderMapperImpl());
  }
}
