package dto;

/**
 * Data object for the internet service provider of a household or user. The code only carries it
 * along inside those objects and reads none of its fields, so it declares none.
 */
public class InternetServiceProvider {
}
