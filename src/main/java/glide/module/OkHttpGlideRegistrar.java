/*
 * Empty class whose annotation names Glide's OkHttp integration module by class name.
 */
package glide.module;

@GlideModuleAnnotation(
        modules = {"com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule"}//使用okhttp加载网络图片
)
public class OkHttpGlideRegistrar {

}
