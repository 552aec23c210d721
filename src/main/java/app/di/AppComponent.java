package app.di;


public interface AppComponent {
}
