/*
 * Data model for one analytics event: a kind, a name, a destination, and a map of string-keyed
 * values. Both nested enums convert to and from lowercase string codes, and any code they do not
 * recognise becomes UNKNOWN. The value map is the payload: destinations read it directly, or as
 * JSON through toJSON, and addData can extend it after the event is built.
 */
package com.valberia.app.interactors.events.models;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Event {

  public enum Type {
    /**
     * CHANGEUSER and OTHER have string codes but no shown destination handles them; the
     * interactors reject them or treat them by name only.
     */
    ACTION, CHANGEUSER, IDENTIFY, OTHER, SCREEN, UNKNOWN;

    @Override
    public String toString() {
      switch (this) {
        case ACTION:
          return "action";
        case IDENTIFY:
          return "identify";
        case SCREEN:
          return "screen";
        case CHANGEUSER:
          return "changeuser";
        case OTHER:
          return "other";
      }
      return "unknown";
    }

    /**
     * The codes mirror toString, so a round trip keeps the value; for example "screen" gives
     * SCREEN and back gives "screen". An unknown code such as "Screen" (wrong case) falls through
     * to UNKNOWN. A null argument throws NullPointerException, because Java's switch on a String
     * calls hashCode.
     */
    public static Type fromString(String type) {
      switch (type) {
        case "action":
          return ACTION;
        case "identify":
          return IDENTIFY;
        case "screen":
          return SCREEN;
        case "changeuser":
          return CHANGEUSER;
        case "other":
          return OTHER;
      }
      return UNKNOWN;
    }
  }

  public enum Target {
    AMPLITUDE, APPBOY, FACEBOOK, ADJUST, ADWORDS, UNKNOWN;

    @Override
    public String toString() {
      switch (this) {
        case AMPLITUDE:
          return "amplitude";
        case APPBOY:
          return "appboy";
        case FACEBOOK:
          return "facebook";
        case ADJUST:
          return "adjust";
        case ADWORDS:
          return "adwords";
      }
      return "unknown";
    }

    /**
     * Matching is exact and case-sensitive, as in Type.fromString. Null input throws
     * NullPointerException, and unknown codes give UNKNOWN.
     */
    public static Target fromString(String target) {
      switch (target) {
        case "amplitude":
          return AMPLITUDE;
        case "appboy":
          return APPBOY;
        case "facebook":
          return FACEBOOK;
        case "adjust":
          return ADJUST;
        case "adwords":
          return ADWORDS;
      }
      return UNKNOWN;
    }
  }

  private Type type;
  private String name;
  private Target target;
  /**
   * Never null once constructed. Shared by getData, toJSON and addData.
   */
  private HashMap<String, Object> data;

  public Event(Type type, String name, Target target, HashMap<String, Object> data) {
    this.type = type;
    this.name = name;
    this.target = target;
    // A null map is replaced by an empty one, so the payload methods never see null. A non-null
    // map is stored as given, not copied, so later changes by the caller show up in the event.
    this.data = data == null ? new HashMap<String, Object>() : data;
  }

  public Type getType() {
    return type;
  }

  public String getName() {
    return name;
  }

  public Target getTarget() {
    return target;
  }

  public HashMap<String, Object> getData() {
    return data;
  }

  /**
   * Copies each entry into a fresh JSONObject. Any failure from put, including a JSONException,
   * makes the method return null rather than throw, so callers must handle a null result.
   */
  public JSONObject toJSON() {
    try {
      JSONObject jsonObject = new JSONObject();
      for (Map.Entry<String, Object> entry : data.entrySet()) {
        jsonObject.put(entry.getKey(), entry.getValue());
      }
      return jsonObject;
    } catch (Throwable t) {
      return null;
    }
  }

  /**
   * Entries whose keys already exist are overwritten. Passing null throws from putAll.
   */
  public void addData(Map<String, Object> data) {
    this.data.putAll(data);
  }
}
