package fm.jiecao.adlibrary;

public final class R {
}
