/*
 * Holds the log tag shared by the Places classes and a set of nested holder classes that declare
 * no members; all but DocsLinks have a private constructor that blocks instantiation elsewhere.
 */
package com.adobe.marketing.mobile;

final class PlacesConstants {
    /**
     * Taken from the PlacesExtension class name when this class is initialized.
     */
    static final String TAG = PlacesExtension.class.getSimpleName();

    private PlacesConstants() {}

    static final class SharedStateKeys {
        private SharedStateKeys() {}
    }

    static final class EventDataKeys {
        private EventDataKeys() {}

        static final class Configuration {
            private Configuration() {}
        }

        static final class Places {
            private Places() {}
        }
    }

    static final class QueryResponseJsonKeys {
        private QueryResponseJsonKeys() {}
    }

    static final class ServerKeys {
        private ServerKeys() {}
    }

    static final class POIKeys {
        private POIKeys() {}
    }

    static final class DataStoreKeys {
        private DataStoreKeys() {}
    }

    static final class DocsLinks {}

    static final class EventName {
        private EventName() {}
    }
}
