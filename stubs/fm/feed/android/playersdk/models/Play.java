// Stand-in for the Feed.fm player SDK: one play of a song.
package fm.feed.android.playersdk.models;

public class Play {
    private final AudioFile audioFile;

    public Play(AudioFile audioFile) {
        this.audioFile = audioFile;
    }

    public AudioFile getAudioFile() {
        return audioFile;
    }
}
