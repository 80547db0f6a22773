/*
 * Plays a poke animation once, with a caption naming the other user involved in the poke.
 * newInstance packs the RoomPoke into the arguments. onViewCreated picks the incoming or outgoing
 * wording, depending on whether the signed-in user is the target, and looks that user up in the
 * activity's RoomVM. The dialog closes itself when the animation's end callback fires.
 */
package com.sky.marslive.component.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.DialogPokeAnimationBinding
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.RoomPoke

class PokeAnimationDF : AppBaseDF() {

    private lateinit var binding: DialogPokeAnimationBinding
    /**
     * Assigned in onViewCreated before any lookup; it must not be read earlier.
     */
    private lateinit var roomVM: RoomVM

    companion object {
        @JvmStatic
        fun newInstance(roomPoke: RoomPoke): PokeAnimationDF {
            val dialog = PokeAnimationDF()
            val args = Bundle()
            args.putParcelable("poke", roomPoke)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_poke_animation, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Full window width, with height following the content.
        setWindowLayout(Gravity.CENTER, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        roomVM = getActivityVM(RoomVM::class.java)

        arguments?.also {
            val roomPoke = it.getParcelable<RoomPoke>("poke")
            roomPoke?.also {
                // If toId equals the signed-in user's idx, the caption names the sender with
                // poke_animate_from; otherwise it names the receiver with poke_animate_to. If that
                // user is not found in the room, the caption is left as the layout has it.
                if (it.toId == AppUser.get().idx) {
                    roomVM.findRoomUserById(roomPoke.fromId)?.also {
                        binding.tvUser.text = BaseApp.getInstance().getString(R.string.poke_animate_from, it.nickname)
                    }
                } else {
                    roomVM.findRoomUserById(roomPoke.toId)?.also {
                        binding.tvUser.text = BaseApp.getInstance().getString(R.string.poke_animate_to, it.nickname)
                    }
                }
            }
        }


        // The end callback is the only place this dialog dismisses itself, so it stays open until
        // the animation finishes.
        binding.ivAnimation.loadWebpAnimWithCallback(R.drawable.poke, 1, object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                dismiss()
            }
        })
    }
}
