/*
 * Holds references to the LinearLayout root of nim_message_item_wave_audio and its five children:
 * a play-icon text, an audio container frame, a duration text, a SoundWaveView from the app's
 * widget package, and an unread-indicator image. inflate creates the tree and delegates to bind.
 * bind resolves the children in that order and either returns the holder or throws, naming the
 * first id it could not find.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.SoundWaveView;

public final class NimMessageItemWaveAudioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView audioPlayIcon;

  @NonNull
  public final FrameLayout audioContainer;

  @NonNull
  public final TextView audioDurationText;

  /**
   * SoundWaveView is the app's own widget class. bind needs a view of that type, or a subclass, at
   * this id; otherwise the assignment fails with ClassCastException.
   */
  @NonNull
  public final SoundWaveView playingAnimation;

  @NonNull
  public final ImageView unreadIndicator;

  public NimMessageItemWaveAudioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioPlayIcon, @NonNull FrameLayout audioContainer,
      @NonNull TextView audioDurationText, @NonNull SoundWaveView playingAnimation,
      @NonNull ImageView unreadIndicator) {
    // Stores the references unchecked. Non-null values are guaranteed only when the holder comes
    // from bind.
    this.rootView = rootView;
    this.audioPlayIcon = audioPlayIcon;
    this.audioContainer = audioContainer;
    this.audioDurationText = audioDurationText;
    this.playingAnimation = playingAnimation;
    this.unreadIndicator = unreadIndicator;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemWaveAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemWaveAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for building layout params; the view is never attached at this
    // point, and attaching happens explicitly in the next step.
    View root = inflater.inflate(R.layout.nim_message_item_wave_audio, parent, false);
    // Setting the flag to true requires a non-null parent, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemWaveAudioBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // id is set before every lookup, so the break carries the failing id out of the block. For
    // example, if message_item_audio_duration is missing, the error names it, and the animation
    // and unread indicator are never searched.
    missingId: {
      id = R.id.icon_audio_play;
      TextView audioPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayIcon == null) {
        break missingId;
      }

      id = R.id.message_item_audio_container;
      FrameLayout audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }

      id = R.id.message_item_audio_duration;
      TextView audioDurationText = ViewBindings.findChildViewById(rootView, id);
      if (audioDurationText == null) {
        break missingId;
      }

      id = R.id.message_item_audio_playing_animation;
      SoundWaveView playingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (playingAnimation == null) {
        break missingId;
      }

      id = R.id.message_item_audio_unread_indicator;
      ImageView unreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view message.
      return new NimMessageItemWaveAudioBinding((LinearLayout) rootView, audioPlayIcon,
          audioContainer, audioDurationText, playingAnimation, unreadIndicator);
    }
    // Runs only after a break, and turns id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
