// Stand-in server helpers: JSON building and reading over Gson trees.
package stubserver;

import com.google.gson.*;
import java.util.ArrayList;
import java.util.List;

final class J {
  static JsonElement el(Object v) {
    if (v == null) return JsonNull.INSTANCE;
    if (v instanceof JsonElement) return (JsonElement) v;
    if (v instanceof Number) return new JsonPrimitive((Number) v);
    if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
    if (v instanceof Iterable) {
      JsonArray a = new JsonArray();
      for (Object o : (Iterable<?>) v) a.add(el(o));
      return a;
    }
    return new JsonPrimitive(v.toString());
  }

  static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
    return o;
  }

  // Keys with null values; a key followed by a non-String takes that as its value.
  static JsonObject nulls(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i++) o.add((String) kv[i], i + 1 < kv.length && !(kv[i + 1] instanceof String) ? el(kv[++i]) : JsonNull.INSTANCE);
    return o;
  }

  static String s(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }

  static double d(JsonObject o, String k) { return dn(o, k) == null ? 0 : dn(o, k); }

  static Double dn(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e == null || e.isJsonNull() ? null : e.getAsDouble();
  }

  static JsonObject o(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
  }

  // The array under k, created empty when missing.
  static JsonArray a(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    if (e != null && e.isJsonArray()) return e.getAsJsonArray();
    JsonArray a = new JsonArray();
    if (o != null) o.add(k, a);
    return a;
  }

  static List<String> list(JsonArray a) {
    List<String> l = new ArrayList<>();
    for (JsonElement e : a) l.add(e.getAsString());
    return l;
  }

  static boolean role(JsonObject w, String r) { return list(a(w, "roles")).contains(r); }

  static double money(double v) { return Math.round(v * 100) / 100.0; }

  static double kg(double v) { return Math.round(v * 1000) / 1000.0; }

  // Great-circle distance in metres; 0 when either point is unknown.
  static double distance(JsonObject a, JsonObject b) {
    if (a == null || b == null) return 0;
    double p = Math.PI / 180, x = Math.sin((d(b, "latitude") - d(a, "latitude")) * p / 2), y = Math.sin((d(b, "longitude") - d(a, "longitude")) * p / 2);
    return 12742000 * Math.asin(Math.sqrt(x * x + Math.cos(d(a, "latitude") * p) * Math.cos(d(b, "latitude") * p) * y * y));
  }
}
