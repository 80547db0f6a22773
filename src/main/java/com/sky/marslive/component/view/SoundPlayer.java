/*
 * Wraps at most one MediaPlayer that loops a raw resource sound. play always releases the previous
 * player before creating a new one. pause and resume act only on an existing player in the
 * matching state. After release the field is null, so pause and resume do nothing until play is
 * called again.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

public class SoundPlayer {
    private MediaPlayer mMediaPlayer;

    public void release(){
        if(mMediaPlayer!=null){
            // The player is stopped and reset only while it is playing, but it is released in
            // every case.
            if(mMediaPlayer.isPlaying()){
                mMediaPlayer.stop();
                mMediaPlayer.reset();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public void pause(){
        if(mMediaPlayer!=null && mMediaPlayer.isPlaying()){
            mMediaPlayer.pause();
        }
    }

    public void resume(){
        if(mMediaPlayer!=null && !mMediaPlayer.isPlaying()){
            mMediaPlayer.start();
        }
    }

    public void play(Context context, int src){
        release();
        mMediaPlayer = new MediaPlayer();
        // A raw resource lives inside the APK, so the player needs the descriptor together with
        // the resource's start offset and length rather than a file path.
        AssetFileDescriptor fd = context.getResources().openRawResourceFd(src);
        try {
            mMediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mMediaPlayer.prepare();
            fd.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Volume 0.8 is applied to both the left and right channels.
        mMediaPlayer.setVolume(0.8f, 0.8f);
        // Looping keeps the sound repeating until pause or release.
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
    }
}
