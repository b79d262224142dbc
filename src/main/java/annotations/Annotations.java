/*
 * Groups marker annotation types as nested members, none of which declares an element. Without
 * @Retention they get the default CLASS retention, so reflection cannot see them at run time.
 */
package annotations;

public class Annotations {

    public @interface Nullable2 {

    }

    public @interface NonNull2 {

    }

    public @interface Unused {

    }

    public @interface Keyed {

    }

    public @interface Labeled {

    }

    public @interface Sensitive {

    }

    public @interface RegexValue {
    }
    public @interface Hidden {}

    public @interface Optional {

    }

    public @interface Required {

    }

    public @interface Readonly {

    }

    public @interface Experimental {

    }

    public @interface Internal {

    }

    public @interface Ignored {

    }

    public @interface PatternValue {
    }
}
