package evravex.com.planify

import android.content.Context

import androidx.multidex.MultiDexApplication

import com.nostra13.universalimageloader.core.ImageLoader

import evravex.com.planify.helper.UILHelper

import io.branch.referral.Branch

class PlanifyApplication : MultiDexApplication() {
    companion object {
        /**
         * Reading context before the application object is constructed throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: PlanifyApplication
        val context: Context
            get() = instance
    }

    init {
        // Set at construction, before onCreate, so the companion context is usable as soon as the
        // application object exists.
        instance = this
    }

    override fun onCreate() {
        super.onCreate()
        // Register Branch object so it can init session in all activities
        Branch.getAutoInstance(this)
        // Set default UIL configuration valid for all project
        UILHelper.checkInit(ImageLoader.getInstance(), this, null)
    }
}
