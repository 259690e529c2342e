/*
 * Plays one video from the path passed in the launching intent's extras. initView reads the path,
 * binds the player view and starts playback, and onDestroy stops and releases the player. The
 * player is built in playVideo and kept in a nullable field so it can be cleared when the activity
 * is destroyed.
 */
package com.torrelin.video

import android.content.Context
import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity

class VideoPlayerActivity : MBaseActivity() {
    override fun getLayout(): Int {
        return R.layout.activity_video_player
    }

    override fun initTitle() {
        setToolbarView("视频播放", MODE_BACK)
    }

    private var url: String = ""
    private lateinit var mVideoPlayerView: StyledPlayerView
    private var player: SimpleExoPlayer? = null

    override fun initData() {
    }

    override fun initView() {
        // The extras must be present or this throws; a missing path key yields an empty string.
        url = intent.extras!!.getString("path", "")
        mVideoPlayerView = findViewById(R.id.player_view)
        playVideo(mContext,url)

    }

    override fun onDestroy() {
        super.onDestroy()
        player?.stop()
        player?.release()
        // Cleared so the released player is not used again.
        player = null
    }

    private fun playVideo(context: Context, url1: String) {
        mVideoPlayerView.visibility = View.VISIBLE
        player = SimpleExoPlayer.Builder(context).build()
        val mediaItem = MediaItem.fromUri(url1)
        player?.setMediaItem(mediaItem)
        player?.prepare()
        mVideoPlayerView.player = player as Player?
        player?.play()
        //播放时不自动显示控制栏
        mVideoPlayerView.setControllerAutoShow(false)
        //触摸屏幕的时候根据设置显示隐藏控制栏
        mVideoPlayerView.setControllerHideOnTouch(true)
    }
}
