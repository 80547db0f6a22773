/*
 * Runs a ping against the API host when the view is created and shows the raw output plus a
 * success or failure line in a text view. startPing does the blocking process work on
 * Dispatchers.IO and reports the outcome to BaseApp.postResult. It then posts the text to
 * resultLiveData, which onViewCreated observes with the view lifecycle owner to update
 * binding.tvInfo. LiveData hands its latest value to a newly attached observer, so a result posted
 * before observation starts is still shown.
 */
package com.sky.marslive.component.apptester

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.fragment.AppBaseFragment
import com.sky.marslive.databinding.FragmentNetCheckBinding
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppNetCheckFragment : AppBaseFragment() {

    // 绑定对象
    private lateinit var binding: FragmentNetCheckBinding

    companion object {
        fun newInstance(): AppNetCheckFragment {
            val args = Bundle()
            val fragment = AppNetCheckFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private fun startPing(host: String) {
        // The coroutine's scope follows the fragment's lifecycle rather than the view's.
        lifecycle.coroutineScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // -c 3 sends three echo requests and -w 5 caps the whole run at five seconds,
                    // so a host that never answers cannot hold the IO thread for long.
                    val process = Runtime.getRuntime().exec("ping -c 3 -w 5 $host")
                    val stringBuilder = StringBuilder()
                    val reader = BufferedReader(InputStreamReader(process.inputStream))

                    // Output is read to the end before waitFor, so the process is not left blocked
                    // on a full output pipe; use closes the reader afterwards.
                    reader.use { bufferedReader ->
                        var line: String?
                        while (bufferedReader.readLine().also { line = it } != null) {
                            stringBuilder.append(line).append("\n")
                        }
                    }

                    // A non-zero exit code, whether from lost replies or from an error, is
                    // reported as a failed connection.
                    val exitCode = process.waitFor()
                    if (exitCode == 0) {
                        stringBuilder.append("网络连接成功\n")
                        BaseApp.getInstance2().postResult(true)
                    } else {
                        stringBuilder.append("网络连接失败\n")
                        BaseApp.getInstance2().postResult(false)
                    }

                    // postValue is used because this runs on an IO thread, and setValue must be
                    // called on the main thread.
                    resultLiveData.postValue(stringBuilder.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                    BaseApp.getInstance2().postResult(false)
                    resultLiveData.postValue("网络连接失败\n")
                }
            }
        }
    }

    private val resultLiveData = MutableLiveData<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_net_check, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        startPing(java.net.URI.create(com.sky.marslive.framework.network.Url.getHost()).host)

        resultLiveData.observe(viewLifecycleOwner) {
            binding.tvInfo.text = it
        }
    }

}
