/*
 * Adapts a zzdy to the zzlb interface by forwarding every call to the wrapped delegate and
 * returning its result unchanged. The delegate is its only state. Most methods call the delegate
 * method with the same name and arguments. The no-argument getters are shifted: zzf calls zza, zzg
 * calls zzf, zzh calls zzg, zzi calls zzh and zzj calls zzi.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdy;
import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzjm;
import com.google.android.gms.measurement.internal.zzlb;

import java.util.List;
import java.util.Map;

public final class AppMeasurementBridge2 implements zzlb {
    public final zzdy delegate;

    public AppMeasurementBridge2(zzdy zzdy) {
        this.delegate = zzdy;
    }

    @Override
    public final Object zza(int i) {
        return this.delegate.zza(i);
    }

    @Override
    public final List zza(String str, String str2) {
        return this.delegate.zza(str, str2);
    }

    @Override
    public final Map zza(String str, String str2, boolean z) {
        return this.delegate.zza(str, str2, z);
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle) {
        this.delegate.zza(str, str2, bundle);
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle, long j) {
        this.delegate.zza(str, str2, bundle, j);
    }

    @Override
    public final void zza(Bundle bundle) {
        this.delegate.zza(bundle);
    }

    @Override
    public final void zza(zzjl zzjl) {
        this.delegate.zza(zzjl);
    }

    @Override
    public final void zza(zzjm zzjm) {
        this.delegate.zza(zzjm);
    }

    @Override
    public final void zzb(zzjl zzjl) {
        this.delegate.zzb(zzjl);
    }

    @Override
    public final void zzb(String str, String str2, Bundle bundle) {
        this.delegate.zzb(str, str2, bundle);
    }

    /**
     * Start of the shifted mapping. Matching each getter by name alone would route it to the wrong
     * delegate method.
     */
    @Override
    public final long zzf() {
        return this.delegate.zza();
    }

    @Override
    public final String zzg() {
        return this.delegate.zzf();
    }

    @Override
    public final String zzh() {
        return this.delegate.zzg();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzh();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzi();
    }

    /**
     * The single-String overloads go back to the same-name mapping.
     */
    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final void zzb(String str) {
        this.delegate.zzb(str);
    }

    @Override
    public final void zzc(String str) {
        this.delegate.zzc(str);
    }
}
