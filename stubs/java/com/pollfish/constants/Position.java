// Stands in for the Pollfish indicator position.
package com.pollfish.constants;

public enum Position {
    MIDDLE_RIGHT
}
