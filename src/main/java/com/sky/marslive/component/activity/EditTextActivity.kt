/*
 * Lets the user edit either the nickname or the signature, picked by the integer "type" extra that
 * start passes in. onCreate reads that extra once into editType and shows the matching editor,
 * filled from AppUser, with focus and a delayed keyboard. The save menu item then checks the text
 * and sends it to AppSocketHelper. Both branches reject text that is empty once characters up to '
 * ' are trimmed from both ends, and the nickname branch also rejects bidirectional override
 * characters. The activity finishes as soon as the request is sent, without waiting for a reply.
 */
package com.sky.marslive.component.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.sky.fmstar.R
import com.sky.marslive.databinding.ActivityEditTextBinding
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppUser
import app.util.ToastUtils
import listener.SimpleTextWatcher
import app.util2.KeyboardUtils
import app.util2.StringUtils

class EditTextActivity : AppRootActivity() {
    private lateinit var binding: ActivityEditTextBinding

    /**
     * 0 means nickname and 1 means signature; onCreate sets up neither editor for any other value,
     * while save treats every non-zero value as the signature.
     */
    private var editType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflate(R.layout.activity_edit_text)
        editType = intent.getIntExtra("type", 0)
        val userInfo = AppUser.get()
        if (editType == 0) {
            title = getString(R.string.edit_nick_name)
            binding.etFirstEditor.visibility = View.VISIBLE
            binding.llSecondEditor.visibility = View.GONE
            binding.etFirstEditor.setText(userInfo.getNickname())
            binding.tvInputMaxLength.text = getString(R.string.input_max_length, 15)
            binding.etFirstEditor.requestFocus()
            KeyboardUtils.showKeyboardDelayed(binding.etFirstEditor, 100)
        } else if (editType == 1) {
            title = getString(R.string.edit_signature)
            binding.etSecondEditor.requestFocus()
            KeyboardUtils.showKeyboardDelayed(binding.etSecondEditor, 100)
            binding.etFirstEditor.visibility = View.GONE
            binding.llSecondEditor.visibility = View.VISIBLE
            binding.etSecondEditor.setText(userInfo.getSign())
            // A null signature counts as 0, so the counter starts at "0/50".
            binding.tvSecondNumView.text = (userInfo.getSign()?.length ?: 0).toString() + "/50"
            binding.tvInputMaxLength.text = getString(R.string.input_max_length, 50)
            // Keeps the counter in step with every edit; for example, typing a 12th character
            // shows "12/50".
            binding.etSecondEditor.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    binding.tvSecondNumView.text = binding.etSecondEditor.text?.length.toString() + "/50"
                }
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_profile, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save) {
            if (editType == 0) {
                val nickName = binding.etFirstEditor.text.toString()
                val str = binding.etFirstEditor.text.toString()

                // trim characters <= ' ' from both ends
                val len = str.length
                var st = 0
                var end = len - 1
                var startFound = false
                // Advances st past leading characters up to ' ' and then pulls end back past
                // trailing ones. For example, "  ab " gives st=2, end=3 and the substring "ab".
                // All-blank text pushes st past end, and empty text skips the loop with end=-1, so
                // both yield "" below.
                while (st <= end) {
                    val index = if (startFound) end else st
                    val match = str[index] <= ' '
                    if (!startFound) {
                        if (!match) startFound = true else st++
                    } else {
                        if (!match) break else end--
                    }
                }
                if ("" == str.substring(st, end + 1)) {
                    ToastUtils.showResToast(R.string.nick_empty)
                    return true
                }

                // U+202E and U+202D are the Unicode right-to-left and left-to-right override
                // characters, which reorder how the text after them is displayed.
                if (nickName.toCharArray().any { it == '\u202E' || it == '\u202D' }) {
                    ToastUtils.showResToast(R.string.nick_invalid)
                    return true
                }

                KeyboardUtils.hideKeyboard(this@EditTextActivity)
                // The nickname is sent through StringUtils.trimText as bytes in the platform default
                // charset.
                AppSocketHelper.getInstance().modifyNickName(StringUtils.trimText(binding.etFirstEditor.text.toString()).toByteArray())
            } else {
                val str = binding.etSecondEditor.text.toString()

                // This is the same trim as for the nickname, and it is used only for the emptiness
                // check; the text sent below is the untrimmed editor content.
                val len = str.length
                var st = 0
                var end = len - 1
                var startFound = false
                while (st <= end) {
                    val index = if (startFound) end else st
                    val match = str[index] <= ' '
                    if (!startFound) {
                        if (!match) startFound = true else st++
                    } else {
                        if (!match) break else end--
                    }
                }
                if ("" == str.substring(st, end + 1)) {
                    ToastUtils.showResToast(R.string.sign_empty)
                    return true
                }

                KeyboardUtils.hideKeyboard(this@EditTextActivity)
                // Kotlin's toByteArray encodes the text as UTF-8.
                AppSocketHelper.getInstance().modifySignature(binding.etSecondEditor.text.toString().toByteArray())
            }
            // This runs for both types once a request is sent; the early returns above keep the
            // screen open on invalid input.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Pass 0 to edit the nickname or 1 to edit the signature.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, EditTextActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
