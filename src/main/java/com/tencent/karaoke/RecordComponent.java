/*
 * Wires an object graph by hand as nested components, each made by a builder: an application
 * component built from a module object, retained components under it, then activity, fragment and
 * view-model components, each keeping references to its parents. The activity, fragment and
 * view-model builders need their seed value (Activity, Fragment, SavedStateHandle) passed to a()
 * before build. The retained component memoizes its two bindings with DoubleCheck, while
 * view-model providers build a new object on each get and pick the type by an integer id. Most
 * methods first test one bit of SwordSwitches.switches1; when it is set and SwordProxy.proxyOneArg
 * reports isSupported, they return that result instead of running their own body.
 */
package com.tencent.karaoke;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.record.module.di.RecordModule_ProvideRecordFlowStateFactory;
import com.tencent.ralroza.record.module.prerecord.fragment.PrerecordAccapellaFragment;
import com.tencent.ralroza.record.module.prerecord.fragment.PrerecordAddVideoFragment;
import com.tencent.ralroza.record.module.prerecord.fragment.PrerecordChorusSwitchFragment;
import com.tencent.ralroza.record.module.prerecord.fragment.PrerecordContainerFragment;
import com.tencent.wesing.record.module.prerecord.fragment.PrerecordJoinChorusFragment;
import com.tencent.ralroza.record.module.prerecord.fragment.PrerecordPartySongOnlineFragment;
import com.tencent.ralroza.record.module.prerecord.fragment.PrerecordSponsorChorusFragment;
import com.tencent.ralroza.record.module.prerecord.fragment.PrerecordSponsorSoloFragment;
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordActivity;
import com.tencent.ralroza.record.module.prerecord.ui.SponsorChorusActivity;
import com.tencent.ralroza.record.module.prerecord.viewmodel.BasePrerecordViewModel;
import com.tencent.ralroza.record.module.prerecord.viewmodel.BasePrerecordViewModelProvider;
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordChorusSwitchViewModel;
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordChorusSwitchViewModelProvider;
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordContainerViewModel;
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordContainerViewModelProvider;
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordJoinChorusViewModel;
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordJoinChorusViewModelProvider;
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordSingleOnlineViewModel;
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordSingleOnlineViewModelProvider;
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordSpecialEntranceViewModel;
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordSpecialEntranceViewModelProvider;
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordSponsorChorusViewModel;
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordSponsorChorusViewModelProvider;
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordSponsorSoloViewModel;
import com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordSponsorSoloViewModelProvider;
import com.tencent.ralroza.record.module.publish.ui.SongPublishActivity;
import com.tencent.ralroza.record.module.score.ui.FiveDimensionScoreFragment;
import com.tencent.wesing.record.module.score.viewmodel.FiveDimensionScoreViewModel;
import com.tencent.wesing.record.module.score.viewmodel.FiveDimensionScoreViewModelClassNameProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import app.song.repository.SongRepository;
import usecase.DownloadSongUseCase;

import java.util.Map;
import java.util.Set;

public final class RecordComponent {
    /**
     * Entry point of the chain. The caller must call setAppModule on the returned builder before
     * build, because build rejects a missing module.
     */
    public static ApplicationComponentBuilder builder() {
        byte[] switches1 = SwordSwitches.switches1;
        // Reads bit 3 of byte 0. As with every switch test here, a null array or a clear bit skips
        // SwordProxy entirely. A set bit still falls through to the normal path when the result is
        // not isSupported.
        if (switches1 != null && (switches1[0] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 4);
            if (result.isSupported) {
                return (ApplicationComponentBuilder) result.result;
            }
        }
        return new ApplicationComponentBuilder();
    }

    /**
     * Root of the graph. It holds the module given to ApplicationComponentBuilder.build and hands
     * itself to each child builder, so children can reach the module through getAppModule.
     */
    public static final class ApplicationComponentImpl extends BaseApplicationComponent {
        /**
         * Field initializers run before the constructor body, so this self reference is set before
         * any method can pass it on.
         */
        public final ApplicationComponentImpl applicationComponentImpl = this;
        public final bp0.a_2 appModule;

        public ApplicationComponentImpl(bp0.a_2 appModule) {
            this.appModule = appModule;
        }

        /**
         * Static accessor that ActivityComponentImpl.getViewModelFactory uses to read the module
         * of a given root component.
         */
        public static bp0.a_2 getAppModule(ApplicationComponentImpl component) {
            return component.appModule;
        }

        @Override
        public Set<Boolean> getFlags() {
            byte[] switches1 = SwordSwitches.switches1;
            // Reads bit 7 of byte 6. A negative byte sign-extends under >>, so for a byte of -128
            // the shift gives -1 and & 1 yields 1, which selects the proxy.
            if (switches1 != null && (switches1[6] >> 7 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 56);
                if (result.isSupported) {
                    return (Set) result.result;
                }
            }
            // The default path returns an empty immutable set, so callers see no flags unless the
            // proxy supplies them.
            return ImmutableSet.of();
        }

        @Override
        public void onApplicationReady(RalroZaApplication application) {}

        @Override
        public zo0.b_2 retainedComponentBuilder() {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[7] >> 4 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 61);
                if (result.isSupported) {
                    return (zo0.b_2) result.result;
                }
            }
            // Each call returns a new builder bound to this root. The retained component it builds
            // is not cached here.
            return new ActivityRetainedComponentBuilder(applicationComponentImpl);
        }
    }

    /**
     * Component for the retained scope. It owns two memoized providers, set up once in initialize,
     * which every activity and view-model component created under it shares.
     */
    public static final class ActivityRetainedComponentImpl extends BaseComponentService {
        /**
         * Assigned only in initialize and read by getRetainedHolder.
         */
        public ns0.a_2 retainedHolderProvider;
        /**
         * Memoized by DoubleCheck, so every view model under this component that asks for a
         * DownloadSongUseCase gets the same instance.
         */
        public ns0.a_2<DownloadSongUseCase> downloadSongUseCaseProvider;
        /**
         * Already set by its field initializer when the constructor calls initialize, which passes
         * it into both providers.
         */
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
        public final ApplicationComponentImpl applicationComponent;

        public ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
            // Must run after applicationComponent is assigned, because both providers capture it.
            initialize();
        }

        /**
         * Returns downloadSongUseCaseProvider, the memoized provider that ViewModelProvider2 case
         * 3 reads when it builds a PrerecordContainerViewModel.
         */
        public static ns0.a_2 getFlowStateProvider(ActivityRetainedComponentImpl component) {
            return component.downloadSongUseCaseProvider;
        }

        @Override
        public zo0.a_2 activityComponentBuilder() {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[2] >> 4 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 21);
                if (result.isSupported) {
                    return (zo0.a_2) result.result;
                }
            }
            // Passes both this component and the root, so an activity component can reach either
            // parent.
            return new ActivityComponentBuilder(applicationComponent, activityRetainedComponentImpl);
        }

        @Override
        public vo0.a_2 getRetainedHolder() {
            byte[] switches1 = SwordSwitches.switches1;
            SwordProxyResult result;
            Object value;
            if (switches1 != null && (switches1[4] >> 0 & 1) > 0
                    && (result = SwordProxy.proxyOneArg(null, this, 33)).isSupported) {
                value = result.result;
            } else {
                // Goes through the DoubleCheck wrapper, so repeated calls on one component return
                // the same object. The field is assigned only in initialize.
                value = retainedHolderProvider.get();
            }
            return (vo0.a_2) value;
        }

        public final void initialize() {
            byte[] switches1 = SwordSwitches.switches1;
            // When the proxy handles initialization, the method returns before assigning either
            // provider, and both fields stay null.
            if (switches1 != null && (switches1[1] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 15).isSupported) {
                return;
            }
            // DoubleCheck.provider runs the RetainedProvider's get at most once per component and
            // returns the cached value afterwards. The ::get reference adapts the wrapper to the
            // ns0.a_2 field type, so each later call goes through DoubleCheck.
            retainedHolderProvider = DoubleCheck.provider(new RetainedProvider<>(applicationComponent, activityRetainedComponentImpl, 0))::get;
            // Id 1 selects the DownloadSongUseCase branch of RetainedProvider.get.
            downloadSongUseCaseProvider = DoubleCheck.provider(new RetainedProvider<DownloadSongUseCase>(applicationComponent, activityRetainedComponentImpl, 1))::get;
        }

        // Creates the retained-scope binding selected by providerId.
        public static final class RetainedProvider<T> implements ns0.a_2<T> {
            public final ApplicationComponentImpl appComponent;
            public final ActivityRetainedComponentImpl retainedComponent;
            /**
             * Selects what get builds. Only 0 and 1 are accepted; any other id makes get throw
             * AssertionError.
             */
            public final int providerId;

            public RetainedProvider(ApplicationComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponent, int providerId) {
                this.appComponent = appComponent;
                this.retainedComponent = retainedComponent;
                this.providerId = providerId;
            }

            @Override
            public T get() {
                byte[] switches1 = SwordSwitches.switches1;
                if (switches1 != null && (switches1[6] >> 1 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 50);
                    if (result.isSupported) {
                        return (T) result.result;
                    }
                }
                // Routes by providerId: 1 builds a DownloadSongUseCase, 0 falls through to the
                // final return, and any other value, such as 2, throws AssertionError carrying the
                // id.
                int id = providerId;
                if (id != 0) {
                    if (id != 1) {
                        throw new AssertionError(providerId);
                    }
                    // Each call builds a fresh use case from the current record flow state and a
                    // new SongRepository. Sharing comes only from the DoubleCheck wrapper in
                    // initialize.
                    return (T) new DownloadSongUseCase(RecordModule_ProvideRecordFlowStateFactory.provideRecordFlowState(),
                            new SongRepository());
                }
                // Result for id 0, which initialize wraps in DoubleCheck as
                // retainedHolderProvider.
                return (T) dagger.hilt.android.internal.managers.c_2.a();
            }
        }
    }

    /**
     * Component created per SavedStateHandle. It wires nine view-model providers and exposes them,
     * keyed by class name, through getViewModelMap.
     */
    public static final class ViewModelComponentImpl extends BaseComponentHost {
        /**
         * None of these nine providers is wrapped in DoubleCheck, so each get builds a new view
         * model. All nine are assigned only in initialize.
         */
        public ns0.a_2<BasePrerecordViewModel> basePrerecordViewModelProvider;
        public ns0.a_2<FiveDimensionScoreViewModel> fiveDimensionScoreViewModelProvider;
        public ns0.a_2<PrerecordChorusSwitchViewModel> prerecordChorusSwitchViewModelProvider;
        public ns0.a_2<PrerecordContainerViewModel> prerecordContainerViewModelProvider;
        public ns0.a_2<PrerecordJoinChorusViewModel> prerecordJoinChorusViewModelProvider;
        public ns0.a_2<PrerecordSingleOnlineViewModel> prerecordSingleOnlineViewModelProvider;
        public ns0.a_2<PrerecordSpecialEntranceViewModel> prerecordSpecialEntranceViewModelProvider;
        public ns0.a_2<PrerecordSponsorChorusViewModel> prerecordSponsorChorusViewModelProvider;
        public ns0.a_2<PrerecordSponsorSoloViewModel> prerecordSponsorSoloViewModelProvider;
        /**
         * Set by its field initializer before the constructor body, so initialize can hand it to
         * every ViewModelProvider2.
         */
        public final ViewModelComponentImpl viewModelComponentImpl = this;
        public final ApplicationComponentImpl applicationComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        /**
         * Read through getSavedStateHandle by the view models that take saved state, which are ids
         * 1, 3, 4 and 7 of ViewModelProvider2.
         */
        public final SavedStateHandle savedStateHandle;

        public ViewModelComponentImpl(ApplicationComponentImpl applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.savedStateHandle = savedStateHandle;
            // Runs after all three fields are set. Its argument is the same object stored in
            // savedStateHandle.
            initialize(savedStateHandle);
        }

        /**
         * Static accessor that ViewModelProvider2 uses to reach the handle of its owning
         * component.
         */
        public static SavedStateHandle getSavedStateHandle(ViewModelComponentImpl component) {
            return component.savedStateHandle;
        }

        @Override
        public Map<String, ns0.a_2<ViewModel>> getViewModelMap() {
            byte[] switches1 = SwordSwitches.switches1;
            // Reads bit 3 of byte 5; for a byte of 8 the shift gives 1, which selects the proxy.
            if (switches1 != null && (switches1[5] >> 3 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 44);
                if (result.isSupported) {
                    return (Map) result.result;
                }
            }
            // Builds a nine-entry immutable map from fully qualified class name to provider.
            // ImmutableMap.Builder.build throws if two puts share a key, so each new entry needs a
            // distinct name. The raw (ns0.a_2) casts let providers of concrete view-model types
            // sit under the ns0.a_2<ViewModel> value type, since Java generics are invariant. A
            // new map is built on every call, but the providers inside are the same fields each
            // time.
            return ImmutableMap.<String, ns0.a_2<ViewModel>>builderWithExpectedSize(9)
                    .put("com.tencent.ralroza.record.module.prerecord.viewmodel.BasePrerecordViewModel", (ns0.a_2) basePrerecordViewModelProvider)
                    .put("com.tencent.wesing.record.module.score.viewmodel.FiveDimensionScoreViewModel", (ns0.a_2) fiveDimensionScoreViewModelProvider)
                    .put("com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordChorusSwitchViewModel", (ns0.a_2) prerecordChorusSwitchViewModelProvider)
                    .put("com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordContainerViewModel", (ns0.a_2) prerecordContainerViewModelProvider)
                    .put("com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordJoinChorusViewModel", (ns0.a_2) prerecordJoinChorusViewModelProvider)
                    .put("com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordSingleOnlineViewModel", (ns0.a_2) prerecordSingleOnlineViewModelProvider)
                    .put("com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordSpecialEntranceViewModel", (ns0.a_2) prerecordSpecialEntranceViewModelProvider)
                    .put("com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordSponsorChorusViewModel", (ns0.a_2) prerecordSponsorChorusViewModelProvider)
                    .put("com.tencent.ralroza.record.module.prerecord.viewmodel.PrerecordSponsorSoloViewModel", (ns0.a_2) prerecordSponsorSoloViewModelProvider).build();
        }

        public final void initialize(SavedStateHandle handle) {
            byte[] switches1 = SwordSwitches.switches1;
            // Passes the handle to the proxy as its first argument. A supported result returns
            // early and leaves every provider field null.
            if (switches1 != null && (switches1[3] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(handle, this, 28).isSupported) {
                return;
            }
            // Each id given to a ViewModelProvider2 must match its case in get, from 0 for
            // BasePrerecordViewModel up to 8 for PrerecordSponsorSoloViewModel. With a mismatched
            // id, the object behind the (T) cast would not have the type the field declares.
            basePrerecordViewModelProvider = new ViewModelProvider2<>(applicationComponent,
                    activityRetainedComponent, viewModelComponentImpl, 0);
            fiveDimensionScoreViewModelProvider = new ViewModelProvider2<>(applicationComponent,
                    activityRetainedComponent, viewModelComponentImpl, 1);
            prerecordChorusSwitchViewModelProvider = new ViewModelProvider2<>(applicationComponent,
                    activityRetainedComponent, viewModelComponentImpl, 2);
            prerecordContainerViewModelProvider = new ViewModelProvider2<>(applicationComponent,
                    activityRetainedComponent, viewModelComponentImpl, 3);
            prerecordJoinChorusViewModelProvider = new ViewModelProvider2<>(applicationComponent,
                    activityRetainedComponent, viewModelComponentImpl, 4);
            prerecordSingleOnlineViewModelProvider = new ViewModelProvider2<>(applicationComponent,
                    activityRetainedComponent, viewModelComponentImpl, 5);
            prerecordSpecialEntranceViewModelProvider = new ViewModelProvider2<>(applicationComponent,
                    activityRetainedComponent, viewModelComponentImpl, 6);
            prerecordSponsorChorusViewModelProvider = new ViewModelProvider2<>(applicationComponent,
                    activityRetainedComponent, viewModelComponentImpl, 7);
            prerecordSponsorSoloViewModelProvider = new ViewModelProvider2<>(applicationComponent,
                    activityRetainedComponent, viewModelComponentImpl, 8);
        }

        // Creates the view model selected by providerId.
        public static final class ViewModelProvider2<T> implements ns0.a_2<T> {
            public final ApplicationComponentImpl appComponent;
            /**
             * Used only by case 3, to fetch the shared DownloadSongUseCase.
             */
            public final ActivityRetainedComponentImpl retainedComponent;
            /**
             * Owning component; get reads its SavedStateHandle for the view models that need saved
             * state.
             */
            public final ViewModelComponentImpl viewModelComponent;
            /**
             * Case selector for get, from 0 to 8 as assigned in initialize.
             */
            public final int providerId;

            public ViewModelProvider2(ApplicationComponentImpl appComponent,
                                      ActivityRetainedComponentImpl retainedComponent,
                                      ViewModelComponentImpl viewModelComponent, int providerId) {
                this.appComponent = appComponent;
                this.retainedComponent = retainedComponent;
                this.viewModelComponent = viewModelComponent;
                this.providerId = providerId;
            }

            @Override
            public T get() {
                byte[] switches1 = SwordSwitches.switches1;
                // Reads bit 5 of byte 0; for a byte of 32 the shift gives 1, which selects the
                // proxy.
                if (switches1 != null && (switches1[0] >> 5 & 1) > 0) {
                    SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 6);
                    if (result.isSupported) {
                        return (T) result.result;
                    }
                }
                // Every case calls provideRecordFlowState for the view model it builds. For
                // example, id 3 combines the owning component's SavedStateHandle, the flow state,
                // the DownloadSongUseCase from the retained component's memoized provider and a
                // new SongRepository. So two PrerecordContainerViewModels under one retained
                // component share one use case but not one repository.
                switch (providerId) {
                    case 0:
                        return (T) new BasePrerecordViewModel(RecordModule_ProvideRecordFlowStateFactory.provideRecordFlowState());
                    case 1:
                        return (T) new FiveDimensionScoreViewModel(RecordModule_ProvideRecordFlowStateFactory.provideRecordFlowState(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 2:
                        return (T) new PrerecordChorusSwitchViewModel(RecordModule_ProvideRecordFlowStateFactory.provideRecordFlowState());
                    case 3:
                        // The raw provider returned by getFlowStateProvider makes get return
                        // Object, which is why the DownloadSongUseCase cast is needed.
                        return (T) new PrerecordContainerViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelComponent),
                                RecordModule_ProvideRecordFlowStateFactory.provideRecordFlowState(),
                                (DownloadSongUseCase) ActivityRetainedComponentImpl.getFlowStateProvider(retainedComponent).get(), new SongRepository());
                    case 4:
                        return (T) new PrerecordJoinChorusViewModel(RecordModule_ProvideRecordFlowStateFactory.provideRecordFlowState(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 5:
                        return (T) new PrerecordSingleOnlineViewModel(RecordModule_ProvideRecordFlowStateFactory.provideRecordFlowState());
                    case 6:
                        return (T) new PrerecordSpecialEntranceViewModel(RecordModule_ProvideRecordFlowStateFactory.provideRecordFlowState());
                    case 7:
                        return (T) new PrerecordSponsorChorusViewModel(RecordModule_ProvideRecordFlowStateFactory.provideRecordFlowState(),
                                ViewModelComponentImpl.getSavedStateHandle(viewModelComponent));
                    case 8:
                        return (T) new PrerecordSponsorSoloViewModel(RecordModule_ProvideRecordFlowStateFactory.provideRecordFlowState());
                    default:
                        // Any id outside 0 to 8 throws AssertionError with the id as its message.
                        throw new AssertionError(providerId);
                }
            }
        }
    }

    /**
     * Component per Activity. It supplies the view-model factory and the fragment component
     * builder and keeps references to both parents.
     */
    public static final class ActivityComponentImpl extends BaseComponentActivity {
        public final ActivityComponentImpl activityComponentImpl = this;
        public final ApplicationComponentImpl applicationComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ActivityComponentImpl(ApplicationComponentImpl applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ap0.a_2.c_2 getViewModelFactory() {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[0] >> 7 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 8);
                if (result.isSupported) {
                    return (ap0.a_2.c_2) result.result;
                }
            }
            // Passes three inputs to ap0.b_2.a: the value bp0.b_2.a derives from the root's
            // module, the class-name keys from getViewModelKeys, and a ViewModelComponentBuilder
            // bound to this component's parents. A new builder is created on every call.
            return ap0.b_2.a(bp0.b_2.a(ApplicationComponentImpl.getAppModule(applicationComponent)), getViewModelKeys(),
                    new ViewModelComponentBuilder(applicationComponent, activityRetainedComponent));
        }

        @Override
        public zo0.c_2 fragmentComponentBuilder() {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[5] >> 0 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 41);
                if (result.isSupported) {
                    return (zo0.c_2) result.result;
                }
            }
            // Hands this activity component to the builder, so fragment components can delegate
            // getViewModelFactory back here.
            return new FragmentComponentBuilder(applicationComponent, activityRetainedComponent, activityComponentImpl);
        }

        @Override
        public void onSponsorChorus(SponsorChorusActivity activity) {}

        @Override
        public void injectActivity(SongPublishActivity activity) {}

        @Override
        public void onPrerecordActivity(PrerecordActivity activity) {}

        /**
         * Collects the nine view-model class names from static methods of the provider classes.
         */
        public Set<String> getViewModelKeys() {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[3] >> 0 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 25);
                if (result.isSupported) {
                    return (Set) result.result;
                }
            }
            // Guava's ImmutableSet.of takes six single elements and then a varargs array, which is
            // why the last three names sit in a String[]. Duplicates collapse, so the set holds
            // nine entries only if all nine strings differ.
            return ImmutableSet.of(BasePrerecordViewModelProvider.provideViewModelClass(),
                    FiveDimensionScoreViewModelClassNameProvider.provideClassName(),
                    PrerecordChorusSwitchViewModelProvider.provideViewModelClass(),
                    PrerecordContainerViewModelProvider.provideViewModelClass(),
                    PrerecordJoinChorusViewModelProvider.provideViewModelClass(),
                    PrerecordSingleOnlineViewModelProvider.provideViewModelClass(),
                    new String[]{PrerecordSpecialEntranceViewModelProvider.provideViewModelClass(),
                    PrerecordSponsorChorusViewModelProvider.provideViewModelClass(),
                    PrerecordSponsorSoloViewModelProvider.provideViewModelClass()});
        }
    }

    /**
     * Component per Fragment. It keeps all three parents and routes view-model creation through
     * its activity component.
     */
    public static final class FragmentComponentImpl extends BaseRecordFragment {
        public final FragmentComponentImpl fragmentComponentImpl = this;
        public final ApplicationComponentImpl applicationComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;

        public FragmentComponentImpl(ApplicationComponentImpl applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, Fragment fragment) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public ap0.a_2.c_2 getViewModelFactory() {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[3] >> 5 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 30);
                if (result.isSupported) {
                    return (ap0.a_2.c_2) result.result;
                }
            }
            // Delegates instead of building its own factory, so a fragment's view models go
            // through the activity component's getViewModelFactory and its key set.
            return activityComponent.getViewModelFactory();
        }

        @Override
        public void inject(PrerecordSponsorSoloFragment fragment) {}

        @Override
        public void inject(PrerecordAddVideoFragment fragment) {}

        @Override
        public void inject(PrerecordJoinChorusFragment fragment) {}

        @Override
        public void inject(PrerecordPartySongOnlineFragment fragment) {}

        @Override
        public void inject(PrerecordAccapellaFragment fragment) {}

        @Override
        public void inject(FiveDimensionScoreFragment fragment) {}

        @Override
        public void inject(PrerecordSponsorChorusFragment fragment) {}

        @Override
        public void inject(PrerecordContainerFragment fragment) {}

        @Override
        public void inject(PrerecordChorusSwitchFragment fragment) {}
    }

    /**
     * Two-step builder: a(handle) stores a non-null SavedStateHandle, and build turns it into a
     * ViewModelComponentImpl that shares the builder's parents.
     */
    public static final class ViewModelComponentBuilder implements zo0.d_2 {
        public SavedStateHandle savedStateHandle;
        public final ApplicationComponentImpl applicationComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ViewModelComponentBuilder(ApplicationComponentImpl applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public BaseComponentHost build() {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[7] >> 3 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 60);
                if (result.isSupported) {
                    return (BaseComponentHost) result.result;
                }
            }
            // checkBuilderRequirement throws IllegalStateException when a(handle) was never called
            // and the handle is still null.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            // Each build creates a new component with a fresh set of nine providers, even when the
            // same handle is reused.
            return new ViewModelComponentImpl(applicationComponent, activityRetainedComponent, savedStateHandle);
        }

        @Override
        public ViewModelComponentBuilder a(SavedStateHandle handle) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[6] >> 5 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(handle, this, 54);
                if (result.isSupported) {
                    return (ViewModelComponentBuilder) result.result;
                }
            }
            // checkNotNull throws NullPointerException on a null handle. Calling a again replaces
            // the stored handle, and returning this allows a(handle).build() chaining.
            savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }
    }

    /**
     * Same two-step pattern as ViewModelComponentBuilder, with a Fragment as the required input.
     */
    public static final class FragmentComponentBuilder implements zo0.c_2 {
        public Fragment fragment;
        public final ApplicationComponentImpl applicationComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;

        public FragmentComponentBuilder(ApplicationComponentImpl applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public BaseRecordFragment build() {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[2] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 18);
                if (result.isSupported) {
                    return (BaseRecordFragment) result.result;
                }
            }
            // Building before a(fragment) throws IllegalStateException. Otherwise the stored
            // fragment is passed to the FragmentComponentImpl constructor.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(applicationComponent, activityRetainedComponent, activityComponent, fragment);
        }

        @Override
        public FragmentComponentBuilder a(Fragment fragment) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[0] >> 4 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(fragment, this, 5);
                if (result.isSupported) {
                    return (FragmentComponentBuilder) result.result;
                }
            }
            // A null fragment throws NullPointerException here instead of later in build; a second
            // call overwrites the stored fragment.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Same two-step pattern, with an Activity as the required input; a(activity) must come before
     * build.
     */
    public static final class ActivityComponentBuilder implements zo0.a_2 {
        public Activity activity;
        public final ApplicationComponentImpl applicationComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ActivityComponentBuilder(ApplicationComponentImpl applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder a(Activity activity) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[3] >> 6 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(activity, this, 31);
                if (result.isSupported) {
                    return (ActivityComponentBuilder) result.result;
                }
            }
            // A null activity throws NullPointerException; returning this allows chaining into
            // build.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public BaseComponentActivity build() {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[6] >> 0 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 49);
                if (result.isSupported) {
                    return (BaseComponentActivity) result.result;
                }
            }
            // Throws IllegalStateException when no activity has been set.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(applicationComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Needs no input beyond the root component, so build has no precondition.
     */
    public static final class ActivityRetainedComponentBuilder implements zo0.b_2 {
        public final ApplicationComponentImpl applicationComponent;

        public ActivityRetainedComponentBuilder(ApplicationComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public BaseComponentService build() {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[5] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 42);
                if (result.isSupported) {
                    return (BaseComponentService) result.result;
                }
            }
            // Each build makes a new retained component, and its constructor runs initialize, so
            // each one gets its own memoized providers.
            return new ActivityRetainedComponentImpl(applicationComponent);
        }
    }

    /**
     * The builder returned by RecordComponent.builder; its only input is the module.
     */
    public static final class ApplicationComponentBuilder {
        public bp0.a_2 appModule;

        public ApplicationComponentBuilder() {}

        public ApplicationComponentBuilder setAppModule(bp0.a_2 module) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[1] >> 2 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(module, this, 11);
                if (result.isSupported) {
                    return (ApplicationComponentBuilder) result.result;
                }
            }
            // A null module throws NullPointerException, and a second call overwrites the first
            // module.
            appModule = Preconditions.checkNotNull(module);
            return this;
        }

        public BaseApplicationComponent build() {
            byte[] switches1 = SwordSwitches.switches1;
            // Reads bit 7 of byte 3; a negative byte such as -128 sign-extends under >>, so & 1
            // yields 1 and the proxy is tried.
            if (switches1 != null && (switches1[3] >> 7 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 32);
                if (result.isSupported) {
                    return (BaseApplicationComponent) result.result;
                }
            }
            // Throws IllegalStateException if setAppModule was never called.
            Preconditions.checkBuilderRequirement(appModule, bp0.a_2.class);
            // Each build makes a separate root component; nothing here caches it.
            return new ApplicationComponentImpl(appModule);
        }
    }
}
