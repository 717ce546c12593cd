public final class Profile {

    public Offset state;
    public Coord settings;

    public Profile() {
        this.state = new Offset();
        this.settings = new Coord();
    }

    public Profile(Offset state, Coord settings) {
        // Fields are allocated first, so setFrom and copyFrom write into fresh objects rather than
        // sharing the arguments.
        this();
        this.state.setFrom(state);
        this.settings.copyFrom(settings);
    }

    public final void copyFrom(Profile source) {
        this.state.setFrom(source.state);
        this.settings.copyFrom(source.settings);
    }
}
