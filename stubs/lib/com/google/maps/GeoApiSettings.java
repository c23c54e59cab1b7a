// Bridge into google-maps-services 0.1.21: points GeoApiContext at another host through its package-private setBaseUrlForTesting.
package com.google.maps;

public final class GeoApiSettings {
    private GeoApiSettings() {
    }

    public static GeoApiContext baseUrl(GeoApiContext context, String url) {
        return url == null ? context : context.setBaseUrlForTesting(url.replaceAll("/+$", ""));
    }
}
