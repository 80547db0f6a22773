/*
 * Gives its subclasses one audio/video worker thread, created in onCreate and reused by every
 * later instance because the field is static. The stream info, event dispatcher and RtcEngine
 * getters all read from that thread, so they work only after initWorkerThread has run. Subclasses
 * must supply releaseResources, which onDestroy calls.
 */
package com.sky.lib_agora;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.TextureView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.agora.rtc2.RtcEngine;

import agora.callback.StreamInfo;
import agora.callback.RtcEventDispatcher;
import agora.WorkerThread;

public abstract class AgoraBaseFragment extends Fragment {

    /**
     * Static, so every instance of every subclass shares it; it is private and nothing here sets
     * it back to null, so it lives on after any fragment is destroyed.
     */
    private static WorkerThread workerThread;

    protected TextureView textureView;

    protected String channelId;

    protected int sceneType= 0;
    protected boolean muted=false;
    public boolean audioEnabled=true;

    public int role=1;


    /**
     * Before any instance has run onCreate, getWorkerThread returns null and this throws
     * NullPointerException; the same holds for the other getters.
     */
    protected final StreamInfo getStreamInfo() {
        return getWorkerThread().getStreamInfo();
    }
    protected final RtcEventDispatcher getEventDispatcher() {
        return getWorkerThread().getEventDispatcher();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //创建音视频的works线程
        initWorkerThread();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("yy_team"," AgoraBaseFragment onDestroy: ");
        releaseResources();
    }

    protected abstract void releaseResources();

    public Application getApp() {
        // getActivity is null once the fragment is detached, so this works only while attached, as
        // during onCreate.
        return getActivity().getApplication();
    }

    public synchronized WorkerThread getWorkerThread() {
        return workerThread;
    }

    public synchronized void initWorkerThread() {
        // Only the first call creates and starts the thread and waits on waitForReady; later calls
        // only log.
        if (workerThread == null) {
            workerThread = new WorkerThread(getApp());
            workerThread.start();
            workerThread.waitForReady();
            Log.e("yy_team","initWorkerThread: init");
        }else{
            Log.e("yy_team","initWorkerThread: do");
        }
    }


    protected RtcEngine getRtcEngine() {
        return getWorkerThread().getRtcEngine();
    }



    protected final WorkerThread getWorker() {
        return getWorkerThread();
    }


}
