/*
 * Base fragment that inflates its data-binding layout without attaching it and calls subclass
 * hooks across the lifecycle. initArgs runs in onCreate and initPresenter in onCreateView. Once
 * the host activity exists, initView runs, followed by either lazyLoad or loadData(true). It also
 * offers toast helpers that go through the host activity.
 */
package com.cyvolia.base.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.cyvolia.base.helper.dispatchFailure
import com.cyvolia.base.helper.logD
import com.cyvolia.base.helper.toast

abstract class BaseFragment<VB : ViewDataBinding> : Fragment(), Presenter {

    /**
     * When true, onActivityCreated calls lazyLoad instead of loadData(true).
     */
    var lazyLoad: Boolean = false

    var visible: Boolean = false

    var isPrepared: Boolean = false

    var hasLoadOnce: Boolean = false

    abstract fun getLayoutId(): Int

    lateinit var mContext: Context

    /**
     * Inflated with no parent and attachToParent false. The root returned from onCreateView is
     * attached by the fragment's container.
     */
    val mBinding by lazy { DataBindingUtil.inflate<VB>(layoutInflater, getLayoutId(), null, false) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArgs(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before mBinding is first read here, so it comes before inflation unless it reads
        // mBinding itself.
        initPresenter()
        mBinding.executePendingBindings()
        mBinding.lifecycleOwner = this
        return mBinding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // mContext must be the host activity before initView runs. With no activity, this throws
        // instead of continuing.
        val activity = activity
        if (activity != null) {
            mContext=activity
        }else{
            throw Exception("activity is null")
        }
        initView()
        if (lazyLoad) {
            lazyLoad()
        } else {
            loadData(true)
        }

    }

    override fun onClick(view: View?) {
        super.onClick(view)
    }

    override fun loadData(isRefresh: Boolean) {
    }

    open fun lazyLoad() {

    }

    open fun initArgs(savedInstanceState: Bundle?) {
    }

    /**
     * 初始化控件
     */
    abstract fun initView()


    /**
     * 初始化Presenter
     */
    abstract fun initPresenter()

    fun onInvisible() {
        logD(" -- onInvisible --")
    }

    /**
     * Calls lazyLoad directly and checks none of the visibility flags.
     */
    open fun onVisible() {
        logD(" -- onVisible --")
        lazyLoad()
    }

    fun toast(msg: String) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
    }

    fun toastSuccess(msg: String?) {
        // A null message shows nothing.
        msg?:return
        activity?.toast(msg, 1)
    }

    /**
     * The error is passed to the activity's dispatchFailure. Nothing happens while the fragment
     * has no activity.
     */
    fun toastFailure(error: Throwable) {
        activity?.dispatchFailure(error)
    }

}
