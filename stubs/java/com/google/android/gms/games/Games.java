// Stands in for Google Play Games: achievements and scores are kept in memory.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Games {
    public static final String API = "Games.API";
    public static final String SCOPE_GAMES = "Games.SCOPE_GAMES";

    public static class Achievements {
        public static final Set<String> unlocked = new LinkedHashSet<>();

        public static void unlock(GoogleApiClient client, String id) {
            unlocked.add(id);
        }
    }

    public static class Leaderboards {
        /** The last score submitted to each leaderboard. */
        public static final Map<String, Long> scores = new HashMap<>();

        /**
         * Keeps the last score sent even when it is lower, while Play Games keeps each player's
         * best score.
         */
        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            scores.put(leaderboardId, score);
        }

        public static void submitScoreImmediate(GoogleApiClient client, String leaderboardId, long score) {
            scores.put(leaderboardId, score);
        }
    }
}
