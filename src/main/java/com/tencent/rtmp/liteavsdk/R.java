package com.tencent.rtmp.liteavsdk;

public final class R {
  private R() {
  }

  public static final class attr {
    /**
     * This utility class cannot be instantiated
     */
    private attr() {}

    public static final int ad_marker_color = 2130968619;

    public static final int ad_marker_width = 2130968620;

    public static final int bar_height = 2130968716;

    public static final int buffered_color = 2130968763;

    public static final int controller_layout_id = 2130968954;

    public static final int default_artwork = 2130969005;

    public static final int hide_on_touch = 2130969227;

    public static final int played_color = 2130969741;

    public static final int player_layout_id = 2130969742;

    public static final int resize_mode = 2130969879;

    public static final int scrubber_color = 2130969937;

    public static final int scrubber_disabled_size = 2130969938;

    public static final int scrubber_dragged_size = 2130969939;

    public static final int scrubber_enabled_size = 2130969941;

    public static final int show_timeout = 2130970009;

    public static final int surface_type = 2130970154;

    public static final int touch_target_height = 2130970367;

    public static final int unplayed_color = 2130970404;

    public static final int use_artwork = 2130970409;

    public static final int use_controller = 2130970410;
  }

  public static final class color {
    /**
     * This utility class cannot be instantiated
     */
    private color() {}

    public static final int exo_edit_mode_background_color = 2131099936;
  }

  public static final class dimen {
    /**
     * This utility class cannot be instantiated
     */
    private dimen() {}

    public static final int exo_media_button_height = 2131165411;

    public static final int exo_media_button_width = 2131165412;
  }

  public static final class drawable {
    /**
     * This utility class cannot be instantiated
     */
    private drawable() {}

    public static final int exo_controls_fastforward = 2131231277;

    public static final int exo_controls_next = 2131231280;

    public static final int exo_controls_pause = 2131231281;

    public static final int exo_controls_play = 2131231282;

    public static final int exo_controls_previous = 2131231283;

    public static final int exo_controls_rewind = 2131231287;

    public static final int exo_edit_mode_logo = 2131231291;
  }

  public static final class id {
    /**
     * This utility class cannot be instantiated
     */
    private id() {}

    public static final int exo_artwork = 2131362778;

    public static final int exo_content_frame = 2131362785;

    public static final int exo_controller_placeholder = 2131362787;

    public static final int exo_duration = 2131362789;

    public static final int exo_ffwd = 2131362793;

    public static final int exo_next = 2131362800;

    public static final int exo_overlay = 2131362803;

    public static final int exo_pause = 2131362804;

    public static final int exo_play = 2131362805;

    public static final int exo_position = 2131362808;

    public static final int exo_prev = 2131362809;

    public static final int exo_progress = 2131362810;

    public static final int exo_rew = 2131362813;

    public static final int exo_shutter = 2131362818;

    public static final int exo_subtitles = 2131362821;

    public static final int fill = 2131362850;

    public static final int fit = 2131362857;

    public static final int fixed_height = 2131362864;

    public static final int fixed_width = 2131362865;

    public static final int none = 2131364085;

    public static final int surface_view = 2131364797;

    public static final int texture_view = 2131364966;
  }

  public static final class string {
    /**
     * This utility class cannot be instantiated
     */
    private string() {}

    public static final int N_A = 2131886080;

    public static final int TrackType_audio = 2131886081;

    public static final int TrackType_metadata = 2131886082;

    public static final int TrackType_subtitle = 2131886083;

    public static final int TrackType_timedtext = 2131886084;

    public static final int TrackType_unknown = 2131886085;

    public static final int TrackType_video = 2131886086;

    public static final int VideoView_ar_16_9_fit_parent = 2131886087;

    public static final int VideoView_ar_4_3_fit_parent = 2131886088;

    public static final int VideoView_ar_aspect_fill_parent = 2131886089;

    public static final int VideoView_ar_aspect_fit_parent = 2131886090;

    public static final int VideoView_ar_aspect_wrap_content = 2131886091;

    public static final int VideoView_ar_match_parent = 2131886092;

    public static final int VideoView_error_button = 2131886093;

    public static final int VideoView_error_text_invalid_progressive_playback = 2131886094;

    public static final int VideoView_error_text_unknown = 2131886095;

    public static final int VideoView_player_AndroidMediaPlayer = 2131886096;

    public static final int VideoView_player_IjkExoMediaPlayer = 2131886097;

    public static final int VideoView_player_IjkMediaPlayer = 2131886098;

    public static final int VideoView_player_none = 2131886099;

    public static final int VideoView_render_none = 2131886100;

    public static final int VideoView_render_surface_view = 2131886101;

    public static final int VideoView_render_texture_view = 2131886102;

    public static final int a_cache = 2131886103;

    public static final int app_name = 2131886238;

    public static final int bit_rate = 2131886270;

    public static final int close = 2131886355;

    public static final int exit = 2131886435;

    public static final int exo_controls_fastforward_description = 2131886441;

    public static final int exo_controls_next_description = 2131886445;

    public static final int exo_controls_pause_description = 2131886448;

    public static final int exo_controls_play_description = 2131886449;

    public static final int exo_controls_previous_description = 2131886451;

    public static final int exo_controls_rewind_description = 2131886455;

    public static final int exo_controls_stop_description = 2131886461;

    public static final int fps = 2131886513;

    public static final int ijkplayer_dummy = 2131886568;

    public static final int load_cost = 2131886631;

    public static final int media_information = 2131886676;

    public static final int mi__selected_audio_track = 2131886679;

    public static final int mi__selected_subtitle_track = 2131886680;

    public static final int mi__selected_video_track = 2131886681;

    public static final int mi_bit_rate = 2131886682;

    public static final int mi_channels = 2131886683;

    public static final int mi_codec = 2131886684;

    public static final int mi_frame_rate = 2131886685;

    public static final int mi_language = 2131886686;

    public static final int mi_length = 2131886687;

    public static final int mi_media = 2131886688;

    public static final int mi_pixel_format = 2131886689;

    public static final int mi_player = 2131886690;

    public static final int mi_profile_level = 2131886691;

    public static final int mi_resolution = 2131886692;

    public static final int mi_sample_rate = 2131886693;

    public static final int mi_stream_fmt1 = 2131886694;

    public static final int mi_type = 2131886695;

    public static final int recent = 2131886913;

    public static final int sample = 2131886956;

    public static final int seek_cost = 2131886967;

    public static final int seek_load_cost = 2131886968;

    public static final int settings = 2131886977;

    public static final int show_info = 2131886988;

    public static final int tcp_speed = 2131887044;

    public static final int toggle_player = 2131887072;

    public static final int toggle_ratio = 2131887073;

    public static final int toggle_render = 2131887074;

    public static final int tracks = 2131887076;

    public static final int v_cache = 2131887109;

    public static final int vdec = 2131887110;
  }

  public static final class style {
    /**
     * This utility class cannot be instantiated
     */
    private style() {}

    public static final int ExoMediaButton = 2131951916;

    public static final int ExoMediaButton_FastForward = 2131951917;

    public static final int ExoMediaButton_Next = 2131951918;

    public static final int ExoMediaButton_Pause = 2131951919;

    public static final int ExoMediaButton_Play = 2131951920;

    public static final int ExoMediaButton_Previous = 2131951921;

    public static final int ExoMediaButton_Rewind = 2131951922;
  }

  public static final class styleable {
    /**
     * This utility class cannot be instantiated
     */
    private styleable() {}

    public static final int[] AspectRatioFrameLayout = new int[] {
      2130969879
    };

    public static final int AspectRatioFrameLayout_resize_mode = 0;

    public static final int[] DefaultTimeBar = new int[] {
      2130968619, 2130968620, 2130968715, 2130968716,
      2130968763, 2130969740, 2130969741, 2130969937,
      2130969938, 2130969939, 2130969940, 2130969941,
      2130970367, 2130970404
    };

    public static final int DefaultTimeBar_ad_marker_color = 0;

    public static final int DefaultTimeBar_ad_marker_width = 1;

    public static final int DefaultTimeBar_bar_gravity = 2;

    public static final int DefaultTimeBar_bar_height = 3;

    public static final int DefaultTimeBar_buffered_color = 4;

    public static final int DefaultTimeBar_played_ad_marker_color = 5;

    public static final int DefaultTimeBar_played_color = 6;

    public static final int DefaultTimeBar_scrubber_color = 7;

    public static final int DefaultTimeBar_scrubber_disabled_size = 8;

    public static final int DefaultTimeBar_scrubber_dragged_size = 9;

    public static final int DefaultTimeBar_scrubber_drawable = 10;

    public static final int DefaultTimeBar_scrubber_enabled_size = 11;

    public static final int DefaultTimeBar_touch_target_height = 12;

    public static final int DefaultTimeBar_unplayed_color = 13;
  }
}
