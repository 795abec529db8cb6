// Stand-in for the Feed.fm player SDK: one song with its track, artist and release.
package fm.feed.android.playersdk.models;

public class AudioFile {
    private final Track track;
    private final Artist artist;
    private final Release release;

    public AudioFile(String title, String artistName, String releaseTitle) {
        this.track = new Track(title);
        this.artist = new Artist(artistName);
        this.release = new Release(releaseTitle);
    }

    public Track getTrack() {
        return track;
    }

    public Artist getArtist() {
        return artist;
    }

    public Release getRelease() {
        return release;
    }

    public static class Track {
        private final String title;

        Track(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class Artist {
        private final String name;

        Artist(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public static class Release {
        private final String title;

        Release(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
