/*
 * Top-level helpers for logging, toasts, resources, package info and device facts. The Any
 * receivers only supply a log tag or let any object call them. Toasts and dimensions use the
 * application instance BaseApp.app rather than a passed context.
 */
package com.cyvolia.base.helper

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.cyvolia.base.BaseApp
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

fun Any.log(msg: String) {
    Log.d(javaClass.simpleName, msg)
}

@JvmName("logTagged")
fun log(tag: Any?, msg: String) {
    // A null tag logs under the literal tag "null" instead of throwing.
    Log.d(tag?.javaClass?.simpleName ?: "null", msg)
}

fun Any.logD(msg: String) {
    Log.d(javaClass.simpleName, msg)
}

/**
 * type 1 marks a success message; every type shows as a short toast.
 */
fun Any.toast(msg: String, type: Int = 0) {
    Toast.makeText(BaseApp.app, msg, Toast.LENGTH_SHORT).show()
}

fun Context.dispatchFailure(e: Throwable) {
    // HttpException shows the status code and reason. The timeout case is checked before
    // IOException because SocketTimeoutException is a subclass, which is how it gets its own
    // message.
    val msg = when (e) {
        is HttpException -> "${e.code()} - ${e.message()}"
        is SocketTimeoutException -> "网络连接超时"
        is IOException -> "网络连接失败"
        else -> e.message ?: e.toString()
    }
    toast(msg)
}

/**
 * id is a dimen resource; the answer is its size in pixels.
 */
fun Any.dpToPx(@DimenRes id: Int): Int = BaseApp.app.resources.getDimensionPixelSize(id)

fun getDrawable(ctx: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(ctx, id)

/**
 * getPackageInfo throws NameNotFoundException when the package is absent, and that is the only
 * case that returns false.
 */
fun isAppInstalled(ctx: Context, pkg: String): Boolean = try {
    ctx.packageManager.getPackageInfo(pkg, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

/**
 * versionName can be null, which gives an empty string.
 */
fun Any.getVersionName(ctx: Context): String =
    ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: ""

fun Any.getPackageVersion(ctx: Context): String = getVersionName(ctx)

/**
 * The distribution channel, from the manifest's CHANNEL meta-data.
 */
fun Any.getChannel(ctx: Context): String =
    ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
        .metaData?.getString("CHANNEL") ?: "official"

fun Any.getDeviceBrand(): String = Build.BRAND

fun Any.getDeviceModel(): String = Build.MODEL

fun Any.getDeviceOS(): String = "Android"

fun Any.getDeviceOSVersion(): String = Build.VERSION.RELEASE
