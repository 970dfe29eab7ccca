// Stands in for the Pollfish survey SDK: no surveys are shown.
package com.pollfish.main;

import com.pollfish.constants.Position;

public class PollFish {

    public static class ParamsBuilder {

        public ParamsBuilder(String apiKey) {
        }

        public ParamsBuilder indicatorPosition(Position position) {
            return this;
        }

        public ParamsBuilder releaseMode(boolean releaseMode) {
            return this;
        }

        public void build() {
        }
    }
}
