package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil instantiates: the mappers of the present modules
 * and of the libraries they name; addMapper also adds each mapper's collectDependencies().
 * The module mappers are loaded by class name, so that a module whose bindings are not all in the
 * build yet leaves the others working.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    addMapper(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    addModule("app.databinding.AppDataBinderMapper");
    addModule("app.binding.LayoutBinderMapper");
    addModule("group.binding.GroupDataBinderMapper");
    addModule("message.databinding.DataBinderMapperImpl");
    addModule("app.home.ui.HomeDataBinderMapper");
    addModule("moments.binding.MomentsDataBinderMapper");
    addModule("kit.user.databinding.UserDataBinderMapper");
    addModule("kit.ui.binding.KitDataBinderMapper");
  }

  private void addModule(String mapperClass) {
    try {
      addMapper((DataBinderMapper) Class.forName(mapperClass).newInstance());
    } catch (ReflectiveOperationException | LinkageError e) {
      // the module is not in the build
    }
  }
}
