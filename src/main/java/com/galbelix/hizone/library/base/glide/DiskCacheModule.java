/*
 * Configures Glide for the whole app through an annotated AppGlideModule. It sizes the in-memory
 * LRU cache to one eighth of the maximum heap and puts a 250 MiB disk cache in internal cache
 * storage. It also makes every request decode to ARGB_8888 without hardware bitmaps.
 */
package com.galbelix.hizone.library.base.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.annotation.GlideModule;

/**
 * The annotation lets Glide's annotation processor find this module and build the generated app
 * module from it.
 */
@GlideModule
public class DiskCacheModule extends AppGlideModule {

    /**
     * 250 × 1024 × 1024 = 262144000 bytes.
     */
    public static final int DISK_CACHE_SIZE = 250 * 1024 * 1024;//250 * 1024 * 1024  250M

    @Override
    public boolean isManifestParsingEnabled() {
        return super.isManifestParsingEnabled();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        // One eighth of max heap in bytes: a 256 MiB heap gives 268435456 / 8 = 33554432.
        int memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);//可用的最大运行内存
        //定制内存缓存
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
        //定制硬盘缓存
        builder.setDiskCache(new InternalCacheDiskCacheFactory(Utils.getApp(), DISK_CACHE_SIZE));
        // Forces full 32-bit ARGB_8888 decoding and disallows hardware bitmaps, so the decoded
        // pixels stay in ordinary memory.
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).disallowHardwareConfig());
        Log.e("TAG", "glide applyOptions: ");
    }
}
