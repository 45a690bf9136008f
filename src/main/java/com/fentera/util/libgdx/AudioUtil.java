package com.fentera.util.libgdx;

import java.util.HashMap;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.fentera.GameEngine.GameConfig;

/**
 * Plays the sounds and music queued with ResourceManager.addSound/addMusic. A file that is missing
 * or was not queued is skipped, and with no audio device (a mock audio, or an error from OpenAL)
 * the game goes on silently.
 */
public class AudioUtil {

	public static boolean IsSoundDisabled;
	/** Countdown to the next updataSound(), kept by the fight. */
	public static float cleartime;

	private static boolean musicDisabled;
	/** The background music and its path. */
	private static Music music;
	private static String musicPath;
	/** The time each sound was last started, so one sound starts once per frame. */
	private static HashMap<String, Float> played = new HashMap<String, Float>();

	public static void PlaySound(String path) {
		Float time = played.get(path);
		if (time != null && time == GameConfig.nowTime) {
			return;
		}
		played.put(path, GameConfig.nowTime);
		PlaySound2(path);
	}

	/** Starts the sound even when it was already started this frame. */
	public static void PlaySound2(String path) {
		if (IsSoundDisabled) {
			return;
		}
		try {
			Sound sound = ResourceManager.get(path, Sound.class);
			if (sound != null) {
				sound.play();
			}
		} catch (Exception e) {
			Log.error(e);
		}
	}

	public static void StopSound(String path) {
		try {
			Sound sound = ResourceManager.get(path, Sound.class);
			if (sound != null) {
				sound.stop();
			}
		} catch (Exception e) {
			Log.error(e);
		}
	}

	/** Forgets the sounds played so far. */
	public static void updataSound() {
		played.clear();
	}

	public static void PlayMusic(String path) {
		PlayMusic(path, true);
	}

	public static void PlayMusic(String path, boolean loop) {
		PlayMusic(path, loop, null);
	}

	/** Makes path the background music; the same music already playing goes on undisturbed. */
	public static void PlayMusic(String path, boolean loop, Music.OnCompletionListener onCompletion) {
		if (path == null) {
			return;
		}
		try {
			Music m = ResourceManager.get(path, Music.class);
			if (m == null) {
				return;
			}
			if (m != current() && music != null) {
				music.stop();
			}
			music = m;
			musicPath = path;
			music.setLooping(loop);
			music.setOnCompletionListener(onCompletion);
			if (!musicDisabled && !music.isPlaying()) {
				music.play();
			}
		} catch (Exception e) {
			Log.error(e);
		}
	}

	/** Resumes the background music after PauseMusic(). */
	public static void PlayMusic() {
		try {
			if (current() != null && !musicDisabled && !music.isPlaying()) {
				music.play();
			}
		} catch (Exception e) {
			Log.error(e);
		}
	}

	public static void PauseMusic() {
		try {
			if (current() != null) {
				music.pause();
			}
		} catch (Exception e) {
			Log.error(e);
		}
	}

	/** Plays a clip queued with addMusic beside the background music, which goes on. */
	public static void PlayMusic2(String path, boolean loop) {
		if (IsSoundDisabled) {
			return;
		}
		try {
			Music m = ResourceManager.get(path, Music.class);
			if (m != null) {
				m.setLooping(loop);
				m.play();
			}
		} catch (Exception e) {
			Log.error(e);
		}
	}

	/** Stops the music or clip of that path; stopping the background music forgets it. */
	public static void StopMusic(String path) {
		try {
			Music m = ResourceManager.get(path, Music.class);
			if (m != null) {
				m.stop();
			}
			if (path != null && path.equals(musicPath)) {
				music = null;
				musicPath = null;
			}
		} catch (Exception e) {
			Log.error(e);
		}
	}

	/** The background music while it is still loaded, else null. */
	private static Music current() {
		if (music != null && ResourceManager.get(musicPath, Music.class) != music) {
			music = null;
			musicPath = null;
		}
		return music;
	}

	public static void setMusicDisabled(boolean disabled) {
		musicDisabled = disabled;
		if (disabled) {
			PauseMusic();
		} else {
			PlayMusic();
		}
	}
}
