package dto;

/** The internet service provider that a household's profile names. */
public class InternetServiceProvider {
}
