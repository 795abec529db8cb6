// Stand-in for the Feed.fm player SDK (a music service): a station of the catalogue.
package fm.feed.android.playersdk.models;

import java.util.List;

public class Station {
    private final int id;
    private final String name;
    final List<AudioFile> audioFiles;

    public Station(int id, String name, List<AudioFile> audioFiles) {
        this.id = id;
        this.name = name;
        this.audioFiles = audioFiles;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<AudioFile> getAudioFiles() {
        return audioFiles;
    }
}
