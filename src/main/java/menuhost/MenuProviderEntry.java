package menuhost;

public class MenuProviderEntry {
    public final Provider provider;

    public MenuProviderEntry(Provider provider) {
        this.provider = provider;
    }

    public interface Provider {
        // True when it handles the selection.
        boolean onItemSelected();
    }
}
