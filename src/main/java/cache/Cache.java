package cache;

import gb.ChangeAccountViewState;

public interface Cache {
    void put(String name, ChangeAccountViewState item);
    ChangeAccountViewState get(String key);
}
