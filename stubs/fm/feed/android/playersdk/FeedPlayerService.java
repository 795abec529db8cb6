// Stand-in for the Feed.fm player service (a music service that cannot be had here): its stations
// and their songs come from the catalogue file that the setting feedfm.catalogue names, e.g.
// {"keys": {"public key": "private key"}, "stations": [{"id": 1, "name": "Run",
//  "songs": [{"title": "...", "artist": "...", "release": "..."}]}]}
// Keys that the catalogue does not list make the player unavailable.
package fm.feed.android.playersdk;

import android.content.Context;

import fm.feed.android.playersdk.models.AudioFile;
import fm.feed.android.playersdk.models.Station;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedPlayerService {
    private static String publicKey;
    private static String privateKey;

    public static void initialize(Context context, String publicKey, String privateKey) {
        FeedPlayerService.publicKey = publicKey;
        FeedPlayerService.privateKey = privateKey;
    }

    public static void getInstance(FeedAudioPlayer.AvailabilityListener listener) {
        try {
            String path = System.getProperty("feedfm.catalogue", "feedfm-catalogue.json");
            JSONObject catalogue = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            String acceptedPrivateKey = catalogue.getJSONObject("keys").optString(String.valueOf(publicKey), null);
            if (acceptedPrivateKey == null || !acceptedPrivateKey.equals(privateKey)) {
                listener.onPlayerUnavailable(new Exception("Invalid credentials"));
                return;
            }
            List<Station> stations = new ArrayList<>();
            JSONArray stationsJson = catalogue.getJSONArray("stations");
            for (int i = 0; i < stationsJson.length(); i++) {
                JSONObject stationJson = stationsJson.getJSONObject(i);
                List<AudioFile> songs = new ArrayList<>();
                JSONArray songsJson = stationJson.getJSONArray("songs");
                for (int j = 0; j < songsJson.length(); j++) {
                    JSONObject song = songsJson.getJSONObject(j);
                    songs.add(new AudioFile(song.getString("title"), song.getString("artist"), song.getString("release")));
                }
                stations.add(new Station(stationJson.getInt("id"), stationJson.getString("name"), songs));
            }
            listener.onPlayerAvailable(new FeedAudioPlayer(stations));
        } catch (IOException | JSONException e) {
            listener.onPlayerUnavailable(e);
        }
    }
}
